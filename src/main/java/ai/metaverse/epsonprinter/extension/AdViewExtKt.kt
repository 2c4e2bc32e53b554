package ai.metaverse.epsonprinter.extension

import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import android.view.View
import androidx.lifecycle.LifecycleOwner
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.objects.BannerExtraTrackingInfo
import com.google.android.gms.ads.AdView

/**
 * Shows the screen's banner in this view for a free user; for a premium user, now or once the
 * purchase arrives while lifecycleOwner is alive, the view is hidden instead.
 */
fun AdView.loadAd(
    lifecycleOwner: LifecycleOwner,
    adsManager: MultiAdsManager,
    @Suppress("UNUSED_PARAMETER") prefManager: PrefManager,
    billingClientManager: BillingClientManager,
    screenType: ScreenType
) {
    billingClientManager.premiumLiveData.observe(lifecycleOwner) { isPremium ->
        if (isPremium) visibility = View.GONE
    }
    if (billingClientManager.isPremium) {
        visibility = View.GONE
        return
    }
    adsManager.showBannerAd(
        screenType.name.lowercase(), this, null, BannerExtraTrackingInfo(), null, null, null
    )
}
