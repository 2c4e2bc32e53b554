/*
 * Each invocation creates and returns a new PrintPreviewFragment instance.
 */
package ai.metaverse.epsonprinter.features.main

import ai.metaverse.epsonprinter.features.printpreview.PrintPreviewFragment

object PrintPreviewFragmentProvider : () -> PrintPreviewFragment {
    override fun invoke() = PrintPreviewFragment()
}
