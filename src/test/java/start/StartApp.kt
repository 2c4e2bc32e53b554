package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.FolderCamera
import ai.metaverse.epsonprinter.Host
import ai.metaverse.epsonprinter.NetworkPrinters
import ai.metaverse.epsonprinter.PdfPages
import ai.metaverse.epsonprinter.PrintSpooler
import ai.metaverse.epsonprinter.PrintableWebView
import stubs.drive.DriveServer

/**
 * The app's start, with Robolectric as its host: the manifest's Application, then the LAUNCHER
 * activity, opened the way a launcher opens it. The main looper runs until the app waits for the
 * user; each activity that comes on screen is printed and saved as a picture under
 * target/screens/. The outside services point at the stand-ins of this machine (the Firebase
 * Storage sample folder, the local Drive server, the camera's photo folder, the print spooler and
 * its PDF writer, the WebView's print adapter, and the network's printers that NetworkPrinters
 * reports to the app's service discovery).
 * As the system does, an activity covered by a new one is paused and stopped, and a finished one
 * is destroyed. The first run is walked as a user walks it: on an onboarding page the start taps
 * its continue button (btn_next, on v3 text_next) until the page leaves; on a paywall it taps the
 * close button (ic_close). Each screen's picture is taken before the taps.
 *
 * Run: mvn -q -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [FolderCamera::class, PrintSpooler::class, PdfPages::class, PrintableWebView::class, NetworkPrinters::class])
class StartApp {
    @Test
    fun start() {
        System.setProperty("firebase.storage.dir", File("stubs/firebase-storage").absolutePath)
        DriveServer.startOnSampleCopy()
        val app = Host.start()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        var next: Intent? = launch.setClassName(app, launcher)
        val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
        var count = 0
        var top: ActivityController<Activity>? = null
        val covered = mutableListOf<ActivityController<Activity>>()
        while (next != null && count < MAX_SCREENS) {
            top?.let { covered += it.pause().stop() }
            covered.removeAll { below -> below.get().isFinishing.also { if (it) below.destroy() } }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            top = Robolectric.buildActivity(type, next).setup()
            val activity = top.get()
            runUntilUserInput(app)
            count++
            println("On screen: ${activity.javaClass.simpleName}")
            save(activity, File(screens, "%02d-%s.png".format(count, activity.javaClass.simpleName)))
            val tap = TAPS[activity.javaClass.simpleName]
            repeat(MAX_TAPS) {
                if (tap == null || activity.isFinishing || shadowOf(app).peekNextStartedActivity() != null) return@repeat
                println("  tap ${activity.resources.getResourceEntryName(tap)}")
                activity.findViewById<View>(tap)!!.performClick()
                runUntilUserInput(app)
            }
            next = shadowOf(app).nextStartedActivity
            // a system screen (the permission ask) is not the app's: the start names it and goes on
            while (next != null && next.component == null) {
                println("  the system asks: ${next.action} ${next.getStringArrayExtra(PERMISSIONS)?.toList().orEmpty()}")
                next = shadowOf(app).nextStartedActivity
            }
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
        const val MAX_TAPS = 8
        const val PERMISSIONS = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"

        /** The screens that wait on the user on a first run, and the view the start taps there. */
        val TAPS = mapOf(
            "OnboardingV1Activity" to R.id.btn_next,
            "OnboardingV2Activity" to R.id.btn_next,
            "OnboardingV3Activity" to R.id.text_next,
            "DSOnBoardingV1Activity" to R.id.ic_close,
            "DSOnBoardingV2Activity" to R.id.ic_close,
            "DSOnBoardingV3Activity" to R.id.ic_close,
            "DSOnBoardingV4Activity" to R.id.ic_close,
            "DSOnBoardingV5Activity" to R.id.ic_close,
        )
    }
}
