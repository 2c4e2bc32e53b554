/*
 * A factory function that creates a new ItemDropDownPrinterAdapter on each call.
 */
package ai.metaverse.epsonprinter.features.home

object PrinterAdapterInitializer : Function0<ItemDropDownPrinterAdapter> {
    override fun invoke(): ItemDropDownPrinterAdapter {
        return ItemDropDownPrinterAdapter()
    }
}
