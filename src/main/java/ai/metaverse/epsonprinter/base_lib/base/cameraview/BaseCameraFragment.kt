/*
 * Runs a legacy android.hardware.Camera inside a fragment. onCreateView stacks a full-screen
 * SurfaceView under the subclass's controls, and the lifecycle callbacks (resume, pause, hidden
 * changes) open and release the camera. The camera, its id, the preview surface and a capturing
 * flag are shared state. openCamera starts the preview only if the surface already exists, and
 * surfaceCreated starts it if the camera is already open, so either order works. A photo tap
 * writes the JPEG bytes to a randomly named file and reports its Uri to the subclass, or null when
 * the write fails.
 */
package ai.metaverse.epsonprinter.base_lib.base.cameraview

import ai.metaverse.epsonprinter.base_lib.base.BaseFragment
import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import java.io.File
import java.util.UUID
import timber.log.Timber

/**
 * Camera screen: a full-screen preview with the subclass's controls (its view binding) at the
 * bottom. Each picture is saved as a JPEG in genUriSavingFolder() and handed to onNewImageSaved.
 */
@Suppress("DEPRECATION")
abstract class BaseCameraFragment<VB : ViewBinding>(clazz: Class<VB>) : BaseFragment<VB>(clazz),
    SurfaceHolder.Callback {

    private var camera: Camera? = null
    private var cameraId = 0
    /**
     * Kept so that openCamera can attach the preview when the surface was created before the
     * camera opened; set to null once the surface is destroyed.
     */
    private var previewHolder: SurfaceHolder? = null
    /**
     * Blocks a second takePicture until the first picture's callback runs; the callback and
     * closeCamera clear it.
     */
    private var capturing = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If the base class gives no view, this returns null without creating the preview.
        val controls = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        val preview = SurfaceView(inflater.context).also { it.holder.addCallback(this) }
        return FrameLayout(inflater.context).apply {
            addView(preview, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // The controls are added second, so they draw over the preview, anchored to the bottom
            // at their own height.
            addView(controls, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        onSetOnClickListenerButton()
        // Switching is enabled only when the device reports two or more cameras.
        onEnableSwitchCameraButton(Camera.getNumberOfCameras() > 1)
    }

    fun getCameraUiContainerBinding(): VB? = viewbinding

    /** The app's folder for captured pictures: filesDir/captured. */
    fun genUriSavingFolder(): String = File(requireContext().filesDir, "captured").absolutePath

    open fun onButtonTakePhotoClick() {
        if (capturing) return
        // Opens the camera lazily; the tap does nothing when the permission is missing or opening
        // fails.
        val camera = camera ?: openCamera() ?: return
        capturing = true
        // The raw and shutter callbacks are null, so only the JPEG callback receives the picture
        // bytes.
        camera.takePicture(null, null) { data, cam ->
            val file = File(genUriSavingFolder()).apply { mkdirs() }.let { File(it, UUID.randomUUID().toString() + ".jpeg") }
            // If the write fails, the subclass is still called, with null.
            val saved = try {
                file.writeBytes(data)
                Uri.fromFile(file)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
            onNewImageSaved(saved)
            // The preview stops after a picture; it starts again for the next one.
            cam.startPreview()
            capturing = false
        }
    }

    open fun onSwitchCamera() {
        // Cycles through camera ids: with 2 cameras, 0 becomes 1 and 1 becomes 0; with 0 reported,
        // coerceAtLeast(1) keeps the id at 0 instead of dividing by zero.
        cameraId = (cameraId + 1) % Camera.getNumberOfCameras().coerceAtLeast(1)
        // Must close first, because openCamera returns at once while a camera is still held.
        closeCamera()
        openCamera()
    }

    abstract fun onNewImageSaved(uri: Uri?)

    abstract fun onSetOnClickListenerButton()

    abstract fun onEnableSwitchCameraButton(enable: Boolean)

    override fun onResume() {
        super.onResume()
        // A hidden fragment keeps the camera closed; onHiddenChanged opens it when the fragment is
        // shown again while resumed.
        if (!isHidden) openCamera()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) closeCamera() else if (isResumed) openCamera()
    }

    override fun onPause() {
        closeCamera()
        super.onPause()
    }

    /** Opens the camera once the CAMERA permission is granted; null until then or when it fails. */
    private fun openCamera(): Camera? {
        // Returns the camera already held, without opening it again.
        if (camera != null) return camera
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return null
        camera = try {
            Camera.open(cameraId)
        } catch (e: RuntimeException) {
            Timber.e(e)
            null
        }
        // Starts the preview here only when the surface already exists; otherwise surfaceCreated
        // starts it.
        previewHolder?.let { startPreview(it) }
        return camera
    }

    private fun closeCamera() {
        camera?.run {
            stopPreview()
            release()
        }
        camera = null
        // Cleared along with the camera, so a newly opened camera accepts the next capture.
        capturing = false
    }

    private fun startPreview(holder: SurfaceHolder) {
        try {
            // Both calls do nothing while no camera is open; an exception here is logged, not
            // thrown.
            camera?.setPreviewDisplay(holder)
            camera?.startPreview()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        previewHolder = holder
        startPreview(holder)
    }

    /**
     * Size changes are ignored; the preview keeps its original parameters.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        previewHolder = null
        // Stops the preview but keeps the camera open; the next surfaceCreated attaches it again.
        camera?.stopPreview()
    }
}
