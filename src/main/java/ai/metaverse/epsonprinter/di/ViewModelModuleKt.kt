/*
 * Declares a Koin module describing how the dependency container builds the app's ViewModels. Each
 * viewModel block registers a factory. Koin runs it when a screen requests that ViewModel and
 * keeps the result in the screen's ViewModelStore, so a configuration change reuses the same
 * instance instead of calling the block again. Each get() asks the container for one constructor
 * argument, so every such type must be bound in some module loaded alongside this one.
 */
package ai.metaverse.epsonprinter.di

import ai.metaverse.epsonprinter.base_lib.utils.network.NoNetworkViewModel
import ai.metaverse.epsonprinter.features.addplugin.AddPluginViewModel
import ai.metaverse.epsonprinter.features.addprinter.AddPrinterViewModel
import ai.metaverse.epsonprinter.features.camscan.CameraViewModel
import ai.metaverse.epsonprinter.features.camscan.camslide.CamSlideViewModel
import ai.metaverse.epsonprinter.features.camscan.edit.EditPhotoViewModel
import ai.metaverse.epsonprinter.features.camscan.photoshow.PhotoShowViewModel
import ai.metaverse.epsonprinter.features.camscan.scan.CamScanViewModel
import ai.metaverse.epsonprinter.features.driveprinter.DrivePrinterViewModel
import ai.metaverse.epsonprinter.features.driveprinter.filebrowser.FileBrowserViewModel
import ai.metaverse.epsonprinter.features.driveprinter.filesearching.FileSearchingViewModel
import ai.metaverse.epsonprinter.features.driveprinter.googlesignin.GoogleSigninViewModel
import ai.metaverse.epsonprinter.features.emailprinter.EmailPrinterViewModel
import ai.metaverse.epsonprinter.features.errorprinter.ErrorPrinterViewModel
import ai.metaverse.epsonprinter.features.guide.HelpCenterViewModel
import ai.metaverse.epsonprinter.features.guidedetail.GuideDetailViewModel
import ai.metaverse.epsonprinter.features.helpcenterdetail.HelpCenterDetailViewModel
import ai.metaverse.epsonprinter.features.home.HomeViewModel
import ai.metaverse.epsonprinter.features.main.MainViewModel
import ai.metaverse.epsonprinter.features.onboarding.v1.OnboardingV1ViewModel
import ai.metaverse.epsonprinter.features.onboarding.v2.OnboardingV2ViewModel
import ai.metaverse.epsonprinter.features.onboarding.v3.OnboardingV3ViewModel
import ai.metaverse.epsonprinter.features.printable.PrintableViewModel
import ai.metaverse.epsonprinter.features.printpreview.PrintPreviewViewModel
import ai.metaverse.epsonprinter.features.ratingpopup.RatingViewModel
import ai.metaverse.epsonprinter.features.scanprinter.ScanPrinterViewModel
import ai.metaverse.epsonprinter.features.searchprinter.SearchPrinterViewModel
import ai.metaverse.epsonprinter.features.setting.SettingViewModel
import ai.metaverse.epsonprinter.features.splash.SplashViewModel
import ai.metaverse.epsonprinter.features.subprintable.SubPrintableViewModel
import ai.metaverse.epsonprinter.features.template.TemplateViewModel
import ai.metaverse.epsonprinter.features.webpageprinter.WebpagePrinterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * As a top-level val, the module is built once when first read. It must be handed to Koin at
 * startup before any screen requests one of these ViewModels.
 */
val ViewModelModule = module {
    // Koin picks what each get() returns from the type of the matching constructor parameter. So
    // reordering or retyping MainViewModel's four parameters changes what is looked up, while this
    // block stays the same.
    viewModel {
        MainViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
    // ViewModels with no-argument constructors rely on no other bindings, so they can be created
    // with this module alone.
    viewModel { NoNetworkViewModel() }
    viewModel { SplashViewModel() }
    viewModel { SettingViewModel() }
    viewModel {
        ScanPrinterViewModel(
            get(),
            get()
        )
    }
    viewModel { ErrorPrinterViewModel() }
    viewModel { (AddPrinterViewModel()) }

    viewModel { (SearchPrinterViewModel()) }
    viewModel {
        HomeViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModel {
        AddPluginViewModel(
            get(),
            get()
        )
    }
    viewModel {
        CamScanViewModel(
            get(),
        )
    }
    viewModel {
        EditPhotoViewModel(
        )
    }
    viewModel {
        PhotoShowViewModel(
            get(),
            get()
        )
    }
    viewModel {
        CamSlideViewModel(
            get(),
            get(),
            get()
        )
    }
    viewModel {
        CameraViewModel(
        )
    }
    viewModel {
        PrintableViewModel(
            get(),
            get(),
        )
    }
    // SubPrintableViewModel needs five injected arguments, the most of any entry here. If any one
    // of them has no binding, Koin throws when this ViewModel is first requested, not when the
    // module is loaded.
    viewModel {
        SubPrintableViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModel { HelpCenterViewModel() }
    viewModel { HelpCenterDetailViewModel() }
    viewModel { GuideDetailViewModel() }
    viewModel {
        TemplateViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
    // PrintPreviewViewModel and TemplateViewModel each resolve four arguments through the same
    // type-based lookup as the other entries.
    viewModel {
        PrintPreviewViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel { OnboardingV1ViewModel() }
    viewModel { OnboardingV2ViewModel() }
    viewModel { OnboardingV3ViewModel() }
    viewModel {
        DrivePrinterViewModel(
            get(),
            get(),
            get()
        )
    }
    // FileBrowserViewModel and FileSearchingViewModel each take a single injected argument, and
    // the trailing comma after it has no effect.
    viewModel {
        FileBrowserViewModel(
            get(),
        )
    }
    viewModel {
        FileSearchingViewModel(
            get(),
        )
    }
    viewModel {
        GoogleSigninViewModel()
    }
    viewModel {
        WebpagePrinterViewModel()
    }
    viewModel { EmailPrinterViewModel() }
    // Order within the module does not affect resolution, because each definition is found by its
    // ViewModel class rather than by position.
    viewModel { RatingViewModel() }
}
