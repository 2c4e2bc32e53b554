/*
 * Wraps one RxBus post as a no-argument function, so it fits wherever a () -> Unit callback is
 * expected.
 */
package ai.metaverse.epsonprinter.features.main

import co.solvaza.library.managers.RxBus
import ai.metaverse.epsonprinter.base_lib.localevent.ActionAddPrinterAtHomeClicked

/**
 * Each call posts ActionAddPrinterAtHomeClicked on RxBus.
 */
object AddPrinterAtHomeTask : () -> Unit {
    override fun invoke() {
        // The event object carries no data.
        RxBus.post(ActionAddPrinterAtHomeClicked)
    }
}
