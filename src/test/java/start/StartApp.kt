package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.firebase.FirebaseApp
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ai.metaverse.epsonprinter.FolderCamera
import ai.metaverse.epsonprinter.PrintSpooler
import stubs.drive.DriveServer

/**
 * The app's start, with Robolectric as its host: the manifest's Application, then the LAUNCHER
 * activity, opened the way a launcher opens it. The main looper runs until the app waits for the
 * user; each activity that comes on screen is printed and saved as a picture under
 * target/screens/. The outside services point at the stand-ins of this machine (the Firebase
 * Storage sample folder, the local Drive server, the camera's photo folder, the print spooler).
 *
 * Run: mvn -q -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [FolderCamera::class, PrintSpooler::class])
class StartApp {
    @Test
    fun start() {
        System.setProperty("firebase.storage.dir", File("stubs/firebase-storage").absolutePath)
        DriveServer.startOnSampleCopy()
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app) // what the manifest's FirebaseInitProvider does on a device
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        var next: Intent? = launch.setClassName(app, launcher)
        val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
        var count = 0
        while (next != null && count < MAX_SCREENS) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, next).setup().get()
            runUntilUserInput(app)
            count++
            println("On screen: ${activity.javaClass.simpleName}")
            save(activity, File(screens, "%02d-%s.png".format(count, activity.javaClass.simpleName)))
            next = shadowOf(app).nextStartedActivity
        }
    }

    /** Runs the main looper (and lets background work finish) until a screen opens or all is quiet. */
    private fun runUntilUserInput(app: Application) {
        repeat(WAIT_SECONDS) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (shadowOf(app).peekNextStartedActivity() != null) return
        }
    }

    private fun save(activity: Activity, file: File) {
        val view = activity.window.decorView
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved ${file.path}")
    }

    private companion object {
        const val MAX_SCREENS = 8
        const val WAIT_SECONDS = 20
    }
}
