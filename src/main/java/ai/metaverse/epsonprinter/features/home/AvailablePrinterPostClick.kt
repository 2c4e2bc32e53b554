/*
 * A click handler object that ignores the clicked view and only posts the RetryScanPrinter event
 * on RxBus.
 */
package ai.metaverse.epsonprinter.features.home

import android.view.View
import co.solvaza.library.managers.RxBus
import ai.metaverse.epsonprinter.base_lib.localevent.RetryScanPrinter

object AvailablePrinterPostClick : Function1<View, Unit> {
    override fun invoke(view: View) {
        postClickEvent(view)
    }

    private fun postClickEvent(view: View) {
        RxBus.post(RetryScanPrinter)
    }
}
