/*
 * Declares a Koin module that wires the app's managers and repositories. Most bindings are
 * singletons that are built on first injection. Two are factories that return a new object on
 * every request, and one is built as soon as Koin starts. Each get() argument is resolved by the
 * type of its constructor parameter, from this module or another loaded one. A type with no
 * binding fails when it is resolved. Many bindings pass App.instanceForApp as their context, so
 * resolving them depends on that instance being available.
 */
package ai.metaverse.epsonprinter.di

import ai.metaverse.epsonprinter.App
import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.management.PrintPluginManager
import ai.metaverse.epsonprinter.features.driveprinter.DriveFileRepository
import ai.metaverse.epsonprinter.features.printable.PrintableSource
import ai.metaverse.epsonprinter.features.splash.SplashActivity
import ai.metaverse.epsonprinter.utils.DirectStoreUtils
import ai.metaverse.epsonprinter.utils.OnBoardingUtils
import ai.metaverse.epsonprinter.utils.TrueFalseConfigurationManager
import ai.metaverse.epsonprinter.utils.UIVersionManager
import ai.metaverse.epsonprinter.utils.adunitidconfig.AdUnitIdConfigManager
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithAppLifeCycle
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithDayManager
import ai.metaverse.epsonprinter.utils.limitationwithday.ThresholdWithAppLifeCycle
import ai.metaverse.epsonprinter.base_lib.R as BaseR

import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

import unnamed.AnalyticsManager
import unnamed.AppDataManager
import co.solvaza.library.managers.ClientRatingManager
import ai.metaverse.epsonprinter.base_lib.data.repository.TranslateRepository
import unnamed.FreshchatManager
import co.solvaza.library.service.NotificationHelper

val RepositoryModule = module {

    single { MultiAdsManager(androidContext()) }

    single { BillingClientManager(App.instanceForApp) }

    // A factory: every resolution builds a new repository.
    factory {
        TranslateRepository(get(), get(), get())
    }

    // initialize() runs once, inside the singleton's creation, so every injection receives a
    // manager that has already been initialized.
    single { AppDataManager(App.instanceForApp).apply { initialize() } }

    single { AnalyticsManager(App.instanceForApp, Firebase.analytics) }

    single {
        // The list pairs the value of each of two rating-request limitation keys with the number
        // 1.
        ClientRatingManager(
            App.instanceForApp,
            listOf(
                LimitationWithAppLifeCycle.KeyLimitationWithAppLifeCycle.RATING_REQUEST_SEE_ALL_GALLERY.value to 1,
                LimitationWithAppLifeCycle.KeyLimitationWithAppLifeCycle.RATING_REQUEST_PRINT_BUTTON.value to 1,
            )
        )
    }

    single { LimitationWithDayManager(get()) }

    single { LimitationWithAppLifeCycle(get()) }

    single { ThresholdWithAppLifeCycle(get()) }

    single { TrueFalseConfigurationManager() }

    single { UIVersionManager() }

    // All five arguments come from the container by parameter type, so each of those types must
    // have a binding before DirectStoreUtils is first resolved.
    single { DirectStoreUtils(get(), get(), get(), get(), get()) }

    single { OnBoardingUtils(get()) }

    single {
        // The three Freshchat settings are read from base_lib string resources when this singleton
        // is first resolved.
        FreshchatManager(
            App.instanceForApp,
            androidContext().getString(BaseR.string.freshchat_app_id),
            androidContext().getString(BaseR.string.freshchat_api_key),
            androidContext().getString(BaseR.string.freshchat_domain)
        )
    }

    single { AdUnitIdConfigManager() }

    // The plugin list is built once, with each plugin's install state read from the package manager.
    single { PrintPluginManager(App.instanceForApp).apply { createPluginVersionMap() } }

    // Because this is a factory, each injection gets its own DriveFileRepository, and no instance
    // is shared between consumers.
    factory { DriveFileRepository() }

    single { PrintableSource(get(), get()) }


    // Created at start: the messaging service finds the helper only once it exists.
    single(createdAtStart = true) {
        NotificationHelper.create(androidContext(), SplashActivity::class.java, R.drawable.ic_notification, androidContext().getString(R.string.notification_channel_id))
    }

}
