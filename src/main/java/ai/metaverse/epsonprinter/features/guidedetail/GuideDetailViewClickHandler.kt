/*
 * Serves as a View click function that ignores which view was clicked and posts the ShowChat event
 * on RxBus.
 */
package ai.metaverse.epsonprinter.features.guidedetail

import android.view.View
import co.solvaza.library.managers.RxBus
import ai.metaverse.epsonprinter.base_lib.localevent.ShowChat

internal object GuideDetailViewClickHandler : Function1<View, Unit> {
    override fun invoke(it: View) = onViewClick(it)
    private fun onViewClick(view: View) {
        val setupPrinterClickEvent = ShowChat
        RxBus.post(setupPrinterClickEvent)
    }
}
