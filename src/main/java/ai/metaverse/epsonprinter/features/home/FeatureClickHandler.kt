/*
 * Routes a tap on a home-screen feature item to its flow by feature type. Before acting, most
 * branches log a home feature event on the shared view model, and many then record on the home
 * view model which PrintButton began the flow. For the deferred branches, navigation happens
 * inside actualTask, not in the code that follows the showInterAds call.
 */
package ai.metaverse.epsonprinter.features.home

import ai.metaverse.epsonprinter.App
import ai.metaverse.epsonprinter.base_lib.localevent.InterAdsEvent
import ai.metaverse.epsonprinter.base_lib.localevent.PrintFeatureType
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.base_lib.management.FeatureName
import ai.metaverse.epsonprinter.base_lib.management.HomeFeatureEvent
import ai.metaverse.epsonprinter.base_lib.management.PrintButton
import ai.metaverse.epsonprinter.base_lib.model.PrinterFeature
import ai.metaverse.epsonprinter.features.driveprinter.DrivePrinterActivity
import ai.metaverse.epsonprinter.features.emailprinter.EmailPrinterActivity
import ai.metaverse.epsonprinter.features.emailprinter.EmailSelectionBottomSheet
import ai.metaverse.epsonprinter.features.webpageprinter.WebpagePrinterActivity
import co.solvaza.library.managers.RxBus
import ai.metaverse.epsonprinter.base_lib.localevent.GoToCamScan
import ai.metaverse.epsonprinter.base_lib.localevent.GoToPrintable
import ai.metaverse.epsonprinter.extension.showInterAds
import ai.metaverse.epsonprinter.base_lib.localevent.OpenGuide
import ai.metaverse.epsonprinter.base_lib.localevent.OpenPrintableEvent

/**
 * Implements Function1 so it can be passed where a (PrinterFeature) -> Unit callback is expected;
 * every branch reads or writes state on the held HomeFragment.
 */
class FeatureClickHandler(
    private val fragment: HomeFragment
) : Function1<PrinterFeature, Unit> {

    override fun invoke(feature: PrinterFeature) {
        onFeatureClicked(feature)
    }

    /**
     * Only CAM_SCAN, PRINT_DOC, PRINT_IMAGE and PRINTABLE go through showInterAds. The other
     * types act at once, and unlisted types do nothing.
     */
    private fun onFeatureClicked(feature: PrinterFeature) {
        when (feature.featureType) {
            // The guide opens through an OpenGuide event tagged with the HOME screen, and this
            // branch records no featureEvent.
            PrintFeatureType.GUIDE -> {
                fragment.sharedViewModel.logHomeScreenFeatureEvent(FeatureName.SETUP_GUIDE)
                RxBus.post(OpenGuide(ScreenType.HOME))
            }

            PrintFeatureType.CAM_SCAN -> {
                fragment.sharedViewModel.logHomeScreenFeatureEvent(
                    FeatureName.CAM_SCAN,
                    HomeFeatureEvent.ButtonPlace.HOME
                )
                // isShowNow is false, so the GoToCamScan post and the featureEvent assignment
                // happen only when showInterAds runs actualTask. The event is posted only if the
                // fragment still has an activity, but featureEvent is set either way.
                fragment.showInterAds(
                    adsManager = fragment.adsManager,
                    eventTracking = InterAdsEvent.HOME_SCAN_BUTTON,
                    isShowNow = false,
                    actualTask = {
                        fragment.activity?.let {
                            RxBus.post(GoToCamScan)
                        }
                        fragment.viewModel.featureEvent = PrintButton.CAMERA_SCAN
                    },
                    pref = fragment.pref
                )
            }

            PrintFeatureType.PRINT_DOC -> {
                fragment.sharedViewModel.logHomeScreenFeatureEvent(FeatureName.PRINT_DOC)
                // Inside the task, the picker opens only when checkPermission passes; otherwise
                // requestPermission is called instead. featureEvent becomes PRINT_DOCUMENT on both
                // paths.
                fragment.showInterAds(
                    adsManager = fragment.adsManager,
                    eventTracking = InterAdsEvent.HOME_PRINT_DOC_BUTTON,
                    isShowNow = false,
                    actualTask = {
                        if (fragment.checkPermission()) {
                            fragment.pickContent(feature.featureType)
                        } else {
                            fragment.requestPermission()
                        }
                        fragment.viewModel.featureEvent = PrintButton.PRINT_DOCUMENT
                    },
                    pref = fragment.pref
                )
                // This runs outside actualTask, after showInterAds returns, so the flag is raised
                // on every tap of this item, whether or not the task opens the picker.
                App.shouldSkipOpenAppAds.set(true)
            }

            PrintFeatureType.PRINT_IMAGE -> {
                fragment.sharedViewModel.logHomeScreenFeatureEvent(FeatureName.PRINT_PHOTO)
                fragment.showInterAds(
                    adsManager = fragment.adsManager,
                    eventTracking = InterAdsEvent.HOME_PRINT_PHOTO_BUTTON,
                    isShowNow = false,
                    actualTask = {
                        fragment.pickContent(feature.featureType)
                        fragment.viewModel.featureEvent = PrintButton.PRINT_PHOTO
                    },
                    pref = fragment.pref
                )
                // As with documents, the flag is set outside the task; unlike PRINT_DOC,
                // pickContent is called without a permission check.
                App.shouldSkipOpenAppAds.set(true)
            }

            // Mirrors CAM_SCAN: it is logged with ButtonPlace.HOME, and the deferred task posts
            // GoToPrintable with isFromHomeScreen set to true.
            PrintFeatureType.PRINTABLE -> {
                fragment.sharedViewModel.logHomeScreenFeatureEvent(
                    FeatureName.GALLERY,
                    HomeFeatureEvent.ButtonPlace.HOME
                )
                fragment.showInterAds(
                    adsManager = fragment.adsManager,
                    eventTracking = InterAdsEvent.HOME_GALLERY_BUTTON,
                    isShowNow = false,
                    actualTask = {
                        fragment.activity?.let {
                            RxBus.post(GoToPrintable(isFromHomeScreen = true))
                        }
                        fragment.viewModel.featureEvent = PrintButton.GALLERY
                    },
                    pref = fragment.pref
                )
            }

            PrintFeatureType.CALENDAR -> {
                // CALENDAR logs no home feature event and has no ad step; it posts an
                // OpenPrintableEvent for "calendar" tagged HOME.
                RxBus.post(OpenPrintableEvent("calendar", "", ScreenType.HOME))
                fragment.viewModel.featureEvent = PrintButton.CALENDAR
            }

            PrintFeatureType.WEBPAGE -> {
                fragment.sharedViewModel.logHomeScreenFeatureEvent(FeatureName.PRINT_WEBPAGE)
                // The webpage activity starts only if the fragment has an activity, and no
                // featureEvent is recorded for it.
                fragment.activity?.let {
                    WebpagePrinterActivity.start(it)
                }
            }

            PrintFeatureType.EMAIL -> {
                fragment.sharedViewModel.logHomeScreenFeatureEvent(FeatureName.PRINT_EMAIL)
                // The bottom sheet gets the view model's email list. Picking an item launches
                // EmailPrinterActivity with that item's url, and again only if the fragment has an
                // activity at that moment. The sheet is shown on the child fragment manager under
                // a fixed tag.
                EmailSelectionBottomSheet(
                    listEmail = fragment.viewModel.listOfEmailSelection,
                    listener = { item ->
                        fragment.activity?.let {
                            EmailPrinterActivity.launch(it, item.url)
                        }
                    }
                ).show(fragment.childFragmentManager, "EmailSelectionBottomSheet")
            }

            PrintFeatureType.CLOUD -> {
                fragment.sharedViewModel.logHomeScreenFeatureEvent(FeatureName.PRINT_CLOUD)
                fragment.activity?.let {
                    DrivePrinterActivity.start(it)
                }
                // Set even when there was no activity to start DrivePrinterActivity.
                fragment.viewModel.featureEvent = PrintButton.PRINT_DRIVE
            }

            else -> {
                //no-op
            }
        }
    }
}
