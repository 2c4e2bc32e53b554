/*
 * Camera screen for capturing several pages in a row, built on BaseCameraFragment, which runs the
 * camera and calls these overrides for shutter clicks, saved images and the switch-camera state.
 * Each saved image's path goes into the shared SourceManager list, and the badge on the camera UI
 * shows that list's size. The tick button does nothing until the list holds at least one path.
 * After that it goes through showInterAds, whose callback posts GoToPhotoShow on RxBus so another
 * screen can take over the captured pages.
 */
package ai.metaverse.epsonprinter.features.camscan.scan

import ai.metaverse.epsonprinter.base_lib.base.cameraview.BaseCameraFragment
import ai.metaverse.epsonprinter.base_lib.localevent.InterAdsEvent
import ai.metaverse.epsonprinter.base_lib.management.CamScanButton
import ai.metaverse.epsonprinter.databinding.LayoutContainerCameraScanBinding
import android.Manifest
import android.net.Uri
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.RxBus
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import ai.metaverse.epsonprinter.base_lib.localevent.GoToPhotoShow
import ai.metaverse.epsonprinter.features.camscan.SourceManager
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener
import ai.metaverse.epsonprinter.extension.showInterAds

class CamScanFragment :
    BaseCameraFragment<LayoutContainerCameraScanBinding>(LayoutContainerCameraScanBinding::class.java) {
    companion object {
        private const val RC_CAMERA_PERMISSION = 1212
        private const val CAMERA_PERMISSION = Manifest.permission.CAMERA
    }

    /**
     * Koin resolves these lazily with LazyThreadSafetyMode.NONE, which has no locking, so they
     * should only be read from the main thread.
     */
    override val viewModel: CamScanViewModel by inject(mode = LazyThreadSafetyMode.NONE)
    private val adsManager: MultiAdsManager by inject(mode = LazyThreadSafetyMode.NONE)
    private val pref: PrefManager by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * The base class takes the picture first, and then the CAMERA_BUTTON event is logged.
     */
    override fun onButtonTakePhotoClick() {
        super.onButtonTakePhotoClick()
        viewModel.logCamScanActionEvent(CamScanButton.CAMERA_BUTTON)

    }

    override fun onNewImageSaved(uri: Uri?) {
        // A null uri or a uri without a path adds nothing, but the badge below still refreshes.
        uri?.path?.let {
            SourceManager.getInstance().listOfImagePath?.add(it)
        }

        getCameraUiContainerBinding()?.apply {
            // The badge shows the list size, so after the third capture it reads "3". It falls
            // back to "0" only when the list itself is null.
            this.badge.text = SourceManager.getInstance().listOfImagePath?.size?.toString() ?: "0"
            // The ripple plays at the badge's own position to show that a page was added.
            this.rippleBadge.animateRipple(this.rippleBadge.x, this.rippleBadge.y)
        }
    }

    override fun onSetOnClickListenerButton() {
        // If the camera UI binding is null, no listeners are attached.
        getCameraUiContainerBinding()?.also { viewDataBinding ->
            viewDataBinding.rpShut.setOnSingleClickListener {
                onButtonTakePhotoClick()
            }
            viewDataBinding.rotate.setOnSingleClickListener {
                onSwitchCamera()
            }
            viewDataBinding.tick.setOnSingleClickListener {
                // Only move on once at least one page has been captured
                if (!SourceManager.getInstance().listOfImagePath.isNullOrEmpty()) this.showInterAds(
                    adsManager,
                    InterAdsEvent.CAM_SCAN_NEXT_BUTTON,
                    false,
                    {
                        // This runs only from the callback given to showInterAds, not directly
                        // from the click.
                        RxBus.post(GoToPhotoShow)
                    },
                    pref
                )
            }
        }

    }

    override fun onEnableSwitchCameraButton(enable: Boolean) {
        // The base class calls this to enable or disable the rotate button. It does nothing while
        // the binding is null.
        getCameraUiContainerBinding()?.also { viewDataBinding ->
            viewDataBinding.rotate.isEnabled = enable
        }
    }
}
