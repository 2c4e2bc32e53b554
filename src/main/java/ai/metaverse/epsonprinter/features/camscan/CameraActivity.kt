/*
 * Runs the camera-scan screen: a scanner, a list of captured photos and a photo slider share one
 * container and are switched by hiding and showing, while the toolbar title, icons and colours
 * follow whichever one is active. Switches come from RxBus events, from the right toolbar icon and
 * from back presses, which step back from slider to photo list to scanner before finishing. Crop
 * mode is a sub-state of the slider kept in isCropMode, set and cleared by crop events and also
 * cleared by back. The camera permission is checked on each resume, and the saving folder and
 * stored image paths are cleared when the activity is destroyed for good.
 */
package ai.metaverse.epsonprinter.features.camscan

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.base.BaseActivity
import ai.metaverse.epsonprinter.base_lib.base.PermissionDialog
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.base_lib.management.CamScanButton
import ai.metaverse.epsonprinter.databinding.ActivityCameraBinding
import ai.metaverse.epsonprinter.extension.PermissionWithTextDescr
import ai.metaverse.epsonprinter.extension.loadAd
import ai.metaverse.epsonprinter.extension.showGoToSettingPermission
import ai.metaverse.epsonprinter.features.camscan.camslide.CamSlideFragment
import ai.metaverse.epsonprinter.features.camscan.photoshow.PhotoShowFragment
import ai.metaverse.epsonprinter.features.camscan.scan.CamScanFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.solvaza.library.extension.log
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.RxBus
import org.koin.android.ext.android.inject
import ai.metaverse.epsonprinter.base_lib.localevent.BackFromActivityToHome
import ai.metaverse.epsonprinter.base_lib.localevent.OpenCropMode
import ai.metaverse.epsonprinter.base_lib.localevent.FinishCropMode
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import ai.metaverse.epsonprinter.base_lib.base.PermissionRequestLauncher
import ai.metaverse.epsonprinter.base_lib.localevent.GoToPhotoShow
import ai.metaverse.epsonprinter.base_lib.localevent.GoToSlidePhoto
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener
import ai.metaverse.epsonprinter.extension.showToast
import java.io.File

class CameraActivity : BaseActivity<ActivityCameraBinding>(ActivityCameraBinding::class.java) {
    override val viewModel: CameraViewModel by inject()
    private val adsManager: MultiAdsManager by inject()
    private val pref: PrefManager by inject()
    private val billingClientManager: BillingClientManager by inject()

    /*-------------------------------show/hide fragment for camscan------------------------------*/
    private var fragmentManager = supportFragmentManager
    private val camScanFragment by lazy { CamScanFragment() }
    private val photoShowFragment by lazy { PhotoShowFragment() }
    private val camSlideFragment by lazy { CamSlideFragment() }
    /**
     * Reading camScanFragment here creates it while the activity is constructed; the other two
     * lazy fragments are first created when initFragments adds them. The scanner starts as active,
     * matching initFragments, which leaves only it visible.
     */
    private var activeFragment: Fragment = camScanFragment
    /**
     * Read by the right icon's click, which does not finish while cropping, and by onBackPressed,
     * which leaves crop mode before leaving the slider.
     */
    private var isCropMode = false
    /*--------------------------------end show/hide fragment-------------------------------------*/

    /*-----------------------------------------permission----------------------------------------*/
    private val PERMISSIONS = arrayOf(PermissionWithTextDescr.CAMERA)

    /**
     * onUnGranted shows the explanatory dialog while any permission can still be asked for; only
     * when none can, and one is marked never-ask-again, does it show the go-to-settings layout for
     * the first such permission.
     */
    private val requestPermissionLauncher: PermissionRequestLauncher<Array<String>>? =
        generateLauncherRequestPermission(
            permissions = PERMISSIONS.map { it.permission }.toTypedArray(),
            onAllGranted = {
                viewbinding.layoutSettingPermission.root.visibility = View.GONE
            },
            onUnGranted = { unGranted, neverAskAgain ->
                if (unGranted.isNotEmpty()) permissionDialog.show(supportFragmentManager, "permissionDialog")
                else neverAskAgain.firstOrNull()?.let {
                    // If findByPermission() returns null, nothing is shown and the settings layout
                    // keeps its current visibility.
                    PermissionWithTextDescr.Companion().findByPermission(it)?.let { descr ->
                        viewbinding.layoutSettingPermission.showGoToSettingPermission(this, arrayOf(descr), 111)
                    }
                }
            }
        )

    /**
     * Does nothing if the launcher is null.
     */
    private fun checkPermission() = requestPermissionLauncher?.launch(PERMISSIONS.map { it.permission }.toTypedArray())

    /**
     * Every handler below is observed on the main thread because it changes views or runs fragment
     * transactions.
     */
    private fun handleLocalEvent() {
        // Each subscription is added to the disposables tracked for this screen
        if (RxBus.tracking[viewUUID] == null) {
            RxBus.tracking[viewUUID] = CompositeDisposable()
        }
        "Rxbus, New event listener: $viewUUID".log()
        RxBus.tracking[viewUUID]?.add(RxBus.publisher.ofType(GoToPhotoShow::class.java).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Photos and the check-all state are refreshed before the list is shown, so it
                // reflects captures made while it was hidden.
                photoShowFragment.loadPhotos()
                photoShowFragment.handleCheckAll()
                replaceActiveFragmentBy(photoShowFragment)
            })
        if (RxBus.tracking[viewUUID] == null) {
            RxBus.tracking[viewUUID] = CompositeDisposable()
        }
        "Rxbus, New event listener: $viewUUID".log()
        RxBus.tracking[viewUUID]?.add(RxBus.publisher.ofType(GoToSlidePhoto::class.java).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The slider is positioned on the current selection before it becomes visible.
                camSlideFragment.slideToIndex(photoShowFragment.selected)
                replaceActiveFragmentBy(camSlideFragment)
            })
        if (RxBus.tracking[viewUUID] == null) {
            RxBus.tracking[viewUUID] = CompositeDisposable()
        }
        "Rxbus, New event listener: $viewUUID".log()
        RxBus.tracking[viewUUID]?.add(RxBus.publisher.ofType(OpenCropMode::class.java).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only the header changes here; the active fragment stays the slider, and
                // isCropMode then changes what the right icon and back do.
                viewbinding.tvHeader.text = getString(R.string.crop_photo)
                viewbinding.ivLeft.setImageResource(R.drawable.ic_back)
                viewbinding.ivRight.setImageResource(0)
                isCropMode = true
            })
        if (RxBus.tracking[viewUUID] == null) {
            RxBus.tracking[viewUUID] = CompositeDisposable()
        }
        "Rxbus, New event listener: $viewUUID".log()
        RxBus.tracking[viewUUID]?.add(RxBus.publisher.ofType(FinishCropMode::class.java).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewbinding.tvHeader.text = getString(R.string.edit_photo)
                viewbinding.ivLeft.setImageResource(R.drawable.ic_back)
                viewbinding.ivRight.setImageResource(R.drawable.ic_close)
                isCropMode = false
            })
    }

    private fun initFragments() {
        // The two hidden fragments are added first and the visible scan fragment last. All three
        // stay attached, so later switches only hide and show and never recreate them.
        // Copies restored from saved state are removed so that only these instances are attached.
        val restored = listOf("photoShowFragment", "camSlideFragment", "camScanFragment")
            .mapNotNull { fragmentManager.findFragmentByTag(it) }
        if (restored.isNotEmpty()) {
            val transaction = fragmentManager.beginTransaction()
            restored.forEach { transaction.remove(it) }
            transaction.commit()
        }
        fragmentManager.beginTransaction().add(R.id.content, photoShowFragment, "photoShowFragment").hide(photoShowFragment).commit()
        fragmentManager.beginTransaction().add(R.id.content, camSlideFragment, "camSlideFragment").hide(camSlideFragment).commit()
        fragmentManager.beginTransaction().add(R.id.content, camScanFragment, "camScanFragment").commit()
    }

    /**
     * Hiding the old fragment and showing the new one in a single transaction avoids a frame with
     * both or neither visible. commitAllowingStateLoss lets a switch triggered by an event go
     * through even after state has been saved. activeFragment is updated before
     * setupTitleAndIcons, which reads it.
     */
    private fun replaceActiveFragmentBy(fragment: Fragment) {
        fragmentManager.beginTransaction().hide(activeFragment)
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .show(fragment).commitAllowingStateLoss()
        activeFragment = fragment
        setupTitleAndIcons()
    }

    /**
     * Chooses the toolbar by fragment type only and ignores isCropMode, so it sets the slider's
     * normal editing state. The scanner gets a gradient toolbar with white text and no right icon;
     * the other two get a white toolbar with dark text.
     */
    private fun setupTitleAndIcons() {
        when (activeFragment) {
            is CamScanFragment -> {
                viewbinding.tvHeader.text = getString(R.string.cam_scan)
                viewbinding.ivRight.setImageResource(0)
                viewbinding.ivLeft.setImageResource(R.drawable.ic_home_light)
                viewbinding.toolbar.setBackgroundResource(R.drawable.bg_primary_gradient)
                viewbinding.tvHeader.setTextColor(ContextCompat.getColor(this, R.color.gnt_white))
            }
            is PhotoShowFragment -> {
                viewbinding.tvHeader.text = getString(R.string.your_photo)
                viewbinding.toolbar.setBackgroundResource(R.color.gnt_white)
                viewbinding.tvHeader.setTextColor(ContextCompat.getColor(this, R.color.color_1B1C1F))
                viewbinding.ivRight.setImageResource(R.drawable.ic_edit)
                viewbinding.ivLeft.setImageResource(R.drawable.ic_back_dark)
                viewbinding.toolbar.setBackgroundResource(R.color.gnt_white)
                viewbinding.tvHeader.setTextColor(ContextCompat.getColor(this, R.color.color_1B1C1F))
            }
            is CamSlideFragment -> {
                viewbinding.tvHeader.text = getString(R.string.edit_photo)
                viewbinding.ivRight.setImageResource(R.drawable.ic_home)
                viewbinding.ivLeft.setImageResource(R.drawable.ic_back_dark)
                viewbinding.toolbar.setBackgroundResource(R.color.gnt_white)
                viewbinding.tvHeader.setTextColor(ContextCompat.getColor(this, R.color.color_1B1C1F))
            }
        }
    }


    /**
     * Fragments are attached before the event handlers are registered, so any handler that shows
     * one finds it already in the container.
     */
    override fun setupView(savedInstanceState: Bundle?) {

        /*--------------------------------------show/hide fragment for camscan-----------------------------------------------*/
        initFragments()
        /*--------------------------------------end show/hide fragment---------------------------------------------------*/

        /*------------------------------------handle local event---------------------------------*/
        handleLocalEvent()
        /*-----------------------------------handle local event----------------------------------*/


        viewbinding.ivLeft.setOnSingleClickListener {
            // The left icon logs a cancel and then follows the same back rules as the system back
            // button.
            viewModel.logCamScanActionEvent(CamScanButton.CANCEL_BUTTON)
            onBackPressed()
        }

        viewbinding.ivRight.setOnSingleClickListener {
            // While the scanner is active the right icon has no image and a click does nothing.
            when (activeFragment) {
                is PhotoShowFragment -> {
                    // With an empty selection only a toast is shown and the list stays; the edit
                    // event is logged in both cases.
                    if (photoShowFragment.selected.isEmpty()) showToast(R.string.choose_at_least) else {
                        camSlideFragment.slideToIndex(photoShowFragment.selected)
                        replaceActiveFragmentBy(camSlideFragment)
                    }
                    viewModel.logCamScanActionEvent(CamScanButton.EDIT_BUTTON)
                }
                is CamSlideFragment -> if (!isCropMode) finish()
            }
        }

        /*--------------------------------------banner adView---------------------------------------*/
        viewbinding.adView.loadAd(
            lifecycleOwner = this,
            adsManager = adsManager,
            prefManager = pref,
            billingClientManager = billingClientManager,
            screenType = ScreenType.HOME,
        )
        /*--------------------------------------banner adView---------------------------------------*/

    }

    override fun onDestroy() {
        // The saving folder is cleared before super.onDestroy(), while camScanFragment can still
        // provide its path.
        // Nothing is cleared when the activity is only being recreated for a configuration change.
        if (!isChangingConfigurations) {
            viewModel.clearFolderSaving(File(camScanFragment.genUriSavingFolder()))
            // The store's paths point into that folder, so they go with it.
            SourceManager.getInstance().listOfImagePath?.clear()
        }
        super.onDestroy()
    }

    /**
     * Back walks the screens in reverse: list to scanner, slider to list (or out of crop mode
     * first), and from the scanner it leaves the activity.
     */
    override fun onBackPressed() {
        when (activeFragment) {
            is PhotoShowFragment -> replaceActiveFragmentBy(camScanFragment)
            is CamSlideFragment -> {
                // In crop mode, back only exits cropping and restores the edit header, the same
                // state that FinishCropMode sets.
                if (isCropMode) {
                    camSlideFragment.hideCrop()
                    viewbinding.tvHeader.text = getString(R.string.edit_photo)
                    viewbinding.ivRight.setImageResource(R.drawable.ic_close)
                    viewbinding.ivLeft.setImageResource(R.drawable.ic_back)
                    isCropMode = false
                } else {
                    // The list is reloaded before it is shown, so changes made in the slider
                    // appear.
                    photoShowFragment.loadPhotos()
                    replaceActiveFragmentBy(photoShowFragment)
                }
            }
            else -> {
                // Subscribers receive BackFromActivityToHome before the activity finishes.
                RxBus.post(BackFromActivityToHome)
                super.onBackPressed()
            }
        }
    }

    /**
     * Ignores the requested animations and always uses the library's slide-up and slide-down pair.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(co.solvaza.library.base.R.anim.slide_up, co.solvaza.library.base.R.anim.slide_down)
    }

    companion object {
        /**
         * With a null context nothing is started.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, CameraActivity::class.java))
        }
    }

    /**
     * Nothing happens while the permission dialog is showing. Otherwise, a resume while the
     * launcher is marked as launching only resets that flag, and any other resume launches the
     * permission request again.
     */
    override fun onResume() {
        super.onResume()
        val granted = requestPermissionLauncher?.isLaunching ?: false
        if (!permissionDialog.isShowing) {
            when (granted) {
                true -> requestPermissionLauncher?.isLaunching = false
                false -> checkPermission()
            }
        }
    }


    /**
     * Gives the base class the same billing manager that is injected here and passed to the
     * banner.
     */
    override val billingManager: BillingClientManager get() = billingClientManager

    /*---------------------------------------------Permission---------------------------------------------------*/
    private val permissionDialog = PermissionDialog {
        checkPermission()
    }
    /*-------------------------------------------End Permission-------------------------------------------------*/
}
