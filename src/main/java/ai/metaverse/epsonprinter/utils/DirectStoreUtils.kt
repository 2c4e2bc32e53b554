/*
 * Decides whether a user action runs at once or a direct store screen is shown first, and
 * separately opens the plain store screen. showDS first works out whether open-app ads should
 * appear over the store. Premium users then run the action directly. For everyone else, either the
 * per-day limitation manager chooses between the action and the store, or the store is shown at
 * once. The store variant comes from the UI version for DS_ATLAUNCH. Every launch carries a
 * parameter map holding the limit print value and whether a print service plugin from the saved
 * printer list is installed.
 */
package ai.metaverse.epsonprinter.utils

import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.base_lib.management.DidPrintService
import ai.metaverse.epsonprinter.base_lib.management.LimitPrint
import ai.metaverse.epsonprinter.features.directstoreonboarding.v1.DSOnBoardingV1Activity
import ai.metaverse.epsonprinter.features.directstoreonboarding.v2.DSOnBoardingV2Activity
import ai.metaverse.epsonprinter.features.directstoreonboarding.v3.DSOnBoardingV3Activity
import ai.metaverse.epsonprinter.features.directstoreonboarding.v4.DSOnBoardingV4Activity
import ai.metaverse.epsonprinter.features.directstoreonboarding.v5.DSOnBoardingV5Activity
import ai.metaverse.epsonprinter.features.store.StoreActivity
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithDayManager
import android.content.Context
import co.solvaza.library.managers.BillingClientManager
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager

class DirectStoreUtils(
    private val limitationWithDayManager: LimitationWithDayManager,
    private val billingClientManager: BillingClientManager,
    private val uiVersionManager: UIVersionManager,
    private val trueFalseConfigurationManager: TrueFalseConfigurationManager,
    private val pref: PrefManager
) {

    /**
     * actualTask is optional, and a null action simply does nothing on the run branches. When day
     * is null and the user is not premium, this method shows the store and never invokes
     * actualTask.
     */
    fun showDS(
        context: Context,
        fromScreen: ScreenType,
        day: LimitationWithDayManager.KeyLimitationWithDay? = null,
        dsCondition: DSCondition,
        limitPrint: LimitPrint = LimitPrint.NONE,
        actualTask: (() -> Unit)? = null,
        showAdsAtLaunch: Boolean = false
    ) {
        // Passing showAdsAtLaunch as true forces the flag on. Otherwise the
        // SHOW_OPEN_APP_ADS_UPPER_DS_AT_LAUNCH configuration decides, with false as the default.
        val isRequireShowOpenAppAds =
            if (showAdsAtLaunch) true else trueFalseConfigurationManager.isEnable(
                TrueFalseConfigurationManager.KeyTrueFalseConfiguration.SHOW_OPEN_APP_ADS_UPPER_DS_AT_LAUNCH,
                false
            )
        // This is kept as a lambda so the printer lookup and the activity launch run only on the
        // branches that show the store. They run at the moment the lambda is invoked, which may be
        // inside the limitation manager's callback.
        val showDS = {
            val setPrinter = pref.getStringSet("PREF_LIST_PRINTER_NAME")
            val isDidPrintService = Utils.checkInstalledPluginWithName(setPrinter.toList())
            val map = hashMapOf(
                "limit_print" to limitPrint.value,
                "did_print_service" to (if (isDidPrintService) DidPrintService.YES.value else DidPrintService.NO.value)
            )
            when (uiVersionManager.getVersion(UIVersionManager.KeyUIVersion.DS_ATLAUNCH)) {
                // Versions 1 to 5 each open their own onboarding store activity with identical
                // arguments. V2 and V5 are entered through launch rather than start. For example,
                // version 3 opens DSOnBoardingV3Activity.
                1 -> {
                    DSOnBoardingV1Activity.start(
                        context,
                        true,
                        true,
                        dsCondition.value,
                        map,
                        true,
                        fromScreen,
                        isRequireShowOpenAppAds
                    )
                }

                2 -> {
                    DSOnBoardingV2Activity.launch(
                        context,
                        true,
                        true,
                        dsCondition.value,
                        map,
                        true,
                        fromScreen,
                        isRequireShowOpenAppAds
                    )
                }

                3 -> {
                    DSOnBoardingV3Activity.start(
                        context,
                        true,
                        true,
                        dsCondition.value,
                        map,
                        true,
                        fromScreen,
                        isRequireShowOpenAppAds
                    )
                }

                4 -> {
                    DSOnBoardingV4Activity.start(
                        context,
                        true,
                        true,
                        dsCondition.value,
                        map,
                        true,
                        fromScreen,
                        isRequireShowOpenAppAds
                    )
                }

                5 -> {
                    DSOnBoardingV5Activity.launch(
                        context,
                        true,
                        true,
                        dsCondition.value,
                        map,
                        true,
                        fromScreen,
                        isRequireShowOpenAppAds
                    )
                }

                // Missing or unknown versions fall back to V4
                else -> {
                    DSOnBoardingV4Activity.start(
                        context,
                        true,
                        true,
                        dsCondition.value,
                        map,
                        true,
                        fromScreen,
                        isRequireShowOpenAppAds
                    )
                }
            }
        }

        // Premium users never see the store, and the action runs immediately.
        if (billingClientManager.isPremium) {
            actualTask?.invoke()
        } else {
            if (day != null) {
                // Only the third callback shows the store, and the other three run the action.
                // LimitationWithDayManager picks which callback fires for the given day key, so
                // the order of these lambdas matters.
                limitationWithDayManager.checkAndInvoke(
                    day,
                    { actualTask?.invoke() },
                    { actualTask?.invoke() },
                    {
                        showDS()
                    },
                    {
                        actualTask?.invoke()
                    }
                )
            } else {
                // Without a day key, a non-premium user is sent straight to the store.
                showDS()
            }
        }
    }

    /**
     * Opens the store without any premium check. It always uses LimitPrint.NONE and the STORE
     * condition, and unlike showDS it passes no open-app-ads flag.
     */
    fun showStore(context: Context, fromScreen: ScreenType) {
        // The saved printer names are checked for an installed plugin, which sets
        // did_print_service to YES or NO in the map below.
        val setPrinter = pref.getStringSet("PREF_LIST_PRINTER_NAME")
        val isDidPrintService = Utils.checkInstalledPluginWithName(setPrinter.toList())
        val map = hashMapOf(
            "limit_print" to LimitPrint.NONE.value,
            "did_print_service" to (if (isDidPrintService) DidPrintService.YES.value else DidPrintService.NO.value)
        )
        StoreActivity.start(
            context,
            true,
            true,
            DSCondition.STORE.value,
            map,
            true,
            fromScreen
        )
    }

    /**
     * Each value is the condition string passed to the store screens, for example AT_LAUNCH sends
     * "at_launch".
     */
    enum class DSCondition(val value: String) {
        ONBOARDING("onboarding"),
        AT_LAUNCH("at_launch"),
        ADD_PRINTER("add_printer"),
        PREMIUM_GALLERY("premium_gallery"),
        LIMIT_PRINT("limit_print"),
        BACK_TO_HOME("limit_print"),
        STORE("store"),
        LOCK_SELECT_BRAND_PRINTER("lock_select_brand_printer")
    }
}
