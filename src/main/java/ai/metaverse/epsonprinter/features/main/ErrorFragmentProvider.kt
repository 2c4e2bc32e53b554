/*
 * Each invocation creates and returns a new ErrorPrinterFragment instance.
 */
package ai.metaverse.epsonprinter.features.main

import ai.metaverse.epsonprinter.features.errorprinter.ErrorPrinterFragment

object ErrorFragmentProvider : () -> ErrorPrinterFragment {
    override fun invoke() = ErrorPrinterFragment()
}
