/*
 * When invoked, passes the fragment's selected guide store URL to launchGooglePlay.
 */
package ai.metaverse.epsonprinter.features.guidedetail

internal class GuideDetailLaunchStoreAction(private val fragment: GuideDetailFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.launchGooglePlay(fragment.selectedGuide.urlStore)
    }
}
