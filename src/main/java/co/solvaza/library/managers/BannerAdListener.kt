/*
 * Banner callbacks; the ads manager here only ever calls onAdLoadResult(false).
 */
package co.solvaza.library.managers

interface BannerAdListener {
    fun onAdLoadResult(loaded: Boolean)

    fun onAdClicked()

    fun onAdDisplayed()
}
