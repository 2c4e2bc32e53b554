package ai.metaverse.epsonprinter

import android.hardware.Camera
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamera

/**
 * Stands in for the camera this machine lacks (`@Config(shadows = [FolderCamera::class])`):
 * each picture taken is the next JPEG of the folder that the `camera.dir` setting names
 * (stubs/camera by default), in name order, round and round.
 */
@Suppress("DEPRECATION")
@Implements(Camera::class)
class FolderCamera : ShadowCamera() {
    @RealObject
    private lateinit var camera: Camera

    @Implementation
    override fun takePicture(
        shutter: Camera.ShutterCallback?,
        raw: Camera.PictureCallback?,
        jpeg: Camera.PictureCallback?
    ) {
        val photos = File(System.getProperty("camera.dir", "stubs/camera")).listFiles()!!.sorted()
        shutter?.onShutter()
        jpeg?.onPictureTaken(photos[taken++ % photos.size].readBytes(), camera)
    }

    companion object {
        var taken = 0
    }
}
