/*
 * Each call builds and returns a new AddPrinterFragment; nothing is cached.
 */
package ai.metaverse.epsonprinter.features.main

import ai.metaverse.epsonprinter.features.addprinter.AddPrinterFragment

object AddFragmentProvider : () -> AddPrinterFragment {
    override fun invoke() = AddPrinterFragment()
}
