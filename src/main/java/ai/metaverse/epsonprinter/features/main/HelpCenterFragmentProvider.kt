/*
 * Each call builds and returns a new HelpCenterFragment instance.
 */
package ai.metaverse.epsonprinter.features.main

import ai.metaverse.epsonprinter.features.guide.HelpCenterFragment

object HelpCenterFragmentProvider : () -> HelpCenterFragment {
    override fun invoke() = HelpCenterFragment()
}
