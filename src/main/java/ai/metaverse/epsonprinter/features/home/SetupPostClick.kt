package ai.metaverse.epsonprinter.features.home

import android.view.View
import co.solvaza.library.managers.RxBus
import unnamed.RefreshPrintersEvent

/**
 * The view is ignored. This behaves the same as AvailablePrinterPostClick.
 */
object SetupPostClick : Function1<View, Unit> {
    override fun invoke(view: View) {
        postClickEvent(view)
    }

    private fun postClickEvent(view: View) {
        RxBus.post(RefreshPrintersEvent)
    }
}
