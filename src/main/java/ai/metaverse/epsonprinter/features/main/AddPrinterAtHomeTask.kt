package ai.metaverse.epsonprinter.features.main

import co.solvaza.library.managers.RxBus
import unnamed.AddPrinterAtHomeEvent

/**
 * Each call posts a new AddPrinterAtHomeEvent on RxBus, always with the flag true.
 */
object AddPrinterAtHomeTask : () -> Unit {
    override fun invoke() {
        RxBus.post(AddPrinterAtHomeEvent(true))
    }
}
