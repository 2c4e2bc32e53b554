/*
 * Empty view model that only inherits BaseViewModel's behaviour.
 */
package ai.metaverse.epsonprinter.features.addprinter

import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel

class AddPrinterViewModel : BaseViewModel() {
}
