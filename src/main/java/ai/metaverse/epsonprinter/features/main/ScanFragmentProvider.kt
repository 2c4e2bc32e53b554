/*
 * Each invocation creates and returns a new ScanPrinterFragment instance.
 */
package ai.metaverse.epsonprinter.features.main

import ai.metaverse.epsonprinter.features.scanprinter.ScanPrinterFragment

object ScanFragmentProvider : () -> ScanPrinterFragment {
    override fun invoke() = ScanPrinterFragment()
}
