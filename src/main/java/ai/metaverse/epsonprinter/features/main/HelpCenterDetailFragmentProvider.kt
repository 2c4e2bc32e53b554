/*
 * Each invocation creates and returns a new HelpCenterDetailFragment, never a shared one.
 */
package ai.metaverse.epsonprinter.features.main

import ai.metaverse.epsonprinter.features.guidedetail.HelpCenterDetailFragment

object HelpCenterDetailFragmentProvider : () -> HelpCenterDetailFragment {
    override fun invoke() = HelpCenterDetailFragment()
}
