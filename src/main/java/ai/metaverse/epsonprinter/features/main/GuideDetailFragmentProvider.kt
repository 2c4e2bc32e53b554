/*
 * Each invocation creates and returns a new, separate GuideDetailFragment instance.
 */
package ai.metaverse.epsonprinter.features.main

import ai.metaverse.epsonprinter.features.guidedetail.GuideDetailFragment

object GuideDetailFragmentProvider : () -> GuideDetailFragment {
    override fun invoke() = GuideDetailFragment()
}
