/*
 * Each invocation creates and returns a new SubPrintableFragment, so no two callers ever receive
 * the same fragment.
 */
package ai.metaverse.epsonprinter.features.main

import ai.metaverse.epsonprinter.features.subprintable.SubPrintableFragment

object SubPrintableFragmentProvider : () -> SubPrintableFragment {

    override fun invoke(): SubPrintableFragment {
        return SubPrintableFragment()
    }
}
