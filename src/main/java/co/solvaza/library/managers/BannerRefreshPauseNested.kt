/*
 * Same deferred unpause of an optional banner refresher, run as a plain function.
 */
package co.solvaza.library.managers

import unnamed.BannerRefresher

internal class BannerRefreshPauseNested(
    private val refresher: BannerRefresher?
) : () -> Unit {
    override fun invoke() {
        refresher?.setPaused(false)
    }
}
