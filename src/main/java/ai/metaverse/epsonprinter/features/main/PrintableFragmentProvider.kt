/*
 * Each call builds and returns a new PrintableFragment instance.
 */
package ai.metaverse.epsonprinter.features.main

import ai.metaverse.epsonprinter.features.printable.PrintableFragment

object PrintableFragmentProvider : () -> PrintableFragment {
    override fun invoke() = PrintableFragment()
}
