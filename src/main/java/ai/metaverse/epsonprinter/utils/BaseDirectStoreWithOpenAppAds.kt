/*
 * Provides a base activity for direct store screens that remembers which screen opened it. When a
 * screen closes through finishDS, it announces the close on RxBus with that origin and then
 * finishes. Subclasses must implement setupView.
 */
package ai.metaverse.epsonprinter.utils

import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.RxBus
import co.solvaza.library.views.directStore.CommonDirectStoreActivity
import org.koin.android.ext.android.inject
import ai.metaverse.epsonprinter.base_lib.localevent.CloseFromDirectStore

abstract class BaseDirectStoreWithOpenAppAds<T : ViewBinding>(clazz: Class<T>) : CommonDirectStoreActivity<T>(clazz) {
    /**
     * This stays null unless a caller sets it, and it is forwarded unchanged in the close event.
     */
    var screenFrom: ScreenType? = null

    /**
     * The event is posted before finish so that subscribers learn which screen the store was
     * opened from.
     */
    fun finishDS() {
        RxBus.post(CloseFromDirectStore(screenFrom))
        finish()
    }

    companion object {
        const val IS_SHOW_OPEN_APP_ADS = "IS_SHOW_OPEN_APP_ADS"
    }

    abstract override fun setupView(savedInstanceState: Bundle?)

    private val adsManager: MultiAdsManager by inject()
}
