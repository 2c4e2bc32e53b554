/*
 * Drives CameraActivity the way a user reaches it, from MainActivity's scan tab, with
 * FolderCamera, PrintSpooler and PdfPages shadowing the camera, print manager and PDF writer. Each
 * test starts from a reset shot counter, an empty job list and an emptied SourceManager, and stops
 * Koin afterwards. Screens are reached by fragment tag and view binding; background work is waited
 * out by running the main looper between short real sleeps.
 */
package ai.metaverse.epsonprinter.features

import ai.metaverse.epsonprinter.FolderCamera
import ai.metaverse.epsonprinter.PdfPages
import ai.metaverse.epsonprinter.Host
import ai.metaverse.epsonprinter.PrintSpooler
import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.base.PermissionDialog
import ai.metaverse.epsonprinter.databinding.ActivityCameraBinding
import ai.metaverse.epsonprinter.databinding.FragmentCamSlideBinding
import ai.metaverse.epsonprinter.databinding.FragmentPhotoShowBinding
import ai.metaverse.epsonprinter.databinding.LayoutContainerCameraScanBinding
import ai.metaverse.epsonprinter.features.camscan.CameraActivity
import ai.metaverse.epsonprinter.features.camscan.SourceManager
import ai.metaverse.epsonprinter.features.camscan.camslide.CamSlideFragment
import ai.metaverse.epsonprinter.features.camscan.photoshow.PhotoShowFragment
import ai.metaverse.epsonprinter.features.camscan.scan.CamScanFragment
import ai.metaverse.epsonprinter.features.main.MainActivity
import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The camera scan from the shutter to the grid, the slide view, crop, save and print. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [FolderCamera::class, PrintSpooler::class, PdfPages::class])
class CameraScanTest {
    private val app = Host.start()
    private lateinit var controller: ActivityController<CameraActivity>
    private val activity get() = controller.get()
    /**
     * The folder FolderCamera reads when camera.dir is unset, sorted the same way, so photos[i]
     * holds the bytes of the i-th shot.
     */
    private val photos = File("stubs/camera").listFiles()!!.sorted()

    @Before
    fun setUp() {
        // taken lives in a companion and outlives a test; without the reset the first shot would
        // continue where the last test stopped.
        FolderCamera.taken = 0
        PrintSpooler.jobs.clear()
        // SourceManager is reached through getInstance; clearing it keeps one test's photo paths
        // out of the next.
        SourceManager.clear()
    }

    @After
    fun tearDown() = stopKoin()

    private fun open(cameraGranted: Boolean = true) {
        // Set before MainActivity is built, so the camera screen sees the grant or refusal when it
        // first checks.
        if (cameraGranted) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        else shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Drains whatever MainActivity started on launch, so the next nextStartedActivity read is
        // the one the scan tab starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        main.viewbinding.bottomNavigationView.selectedItemId = R.id.bottom_menu_scan
        idle()
        // The intent the scan tab started builds the camera activity's controller.
        controller = Robolectric.buildActivity(CameraActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Runs the main looper with short real waits until [done] (background work ends on it). */
    private fun await(done: () -> Boolean) {
        // At most 100 rounds of a 50 ms sleep plus a looper pass, about five seconds of real time,
        // before the assertion fails.
        repeat(100) { if (done()) return; Thread.sleep(50); idle() }
        assertTrue("timed out", done())
    }

    private fun click(view: View) {
        idle()
        // performClick is false when the view has no click listener, so an unwired button fails
        // here.
        assertTrue(view.performClick())
        idle()
    }

    private inline fun <reified F : Fragment> fragment(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag) as F
    /**
     * The camera controls sit in a container layout the fragment inflates, reached through
     * getCameraUiContainerBinding and not the fragment's own binding.
     */
    private val scan get() = fragment<CamScanFragment>("camScanFragment").getCameraUiContainerBinding() as LayoutContainerCameraScanBinding
    private val grid get() = fragment<PhotoShowFragment>("photoShowFragment")
    private val gridView get() = grid.viewbinding as FragmentPhotoShowBinding
    private val slideView get() = fragment<CamSlideFragment>("camSlideFragment").viewbinding as FragmentCamSlideBinding
    private val top get() = activity.viewbinding as ActivityCameraBinding
    private val paths get() = SourceManager.getInstance().listOfImagePath!!

    private fun captureTwoAndOpenGrid() {
        open()
        click(scan.rpShut)
        click(scan.rpShut)
        assertEquals("2", scan.badge.text.toString())
        click(scan.tick)
        assertTrue(grid.isVisible)
    }

    /**
     * The list is measured and laid out first, since findViewHolderForAdapterPosition finds only
     * rows that have views.
     */
    private fun cell(position: Int) = gridView.rvPhoto.apply { laidOut() }.findViewHolderForAdapterPosition(position)!!.itemView

    /** Lays the list out in full, so every row has its view. */
    private fun View.laidOut() {
        // Exact specs fix the list at 1080 by 4000 pixels whatever its parent would give.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    private fun decode(bytes: ByteArray) = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

    private fun number(position: Int) = cell(position).findViewById<TextView>(R.id.tv_index)!!.text.toString()

    private fun spoolOne(): Int {
        await { PrintSpooler.jobs.isNotEmpty() }
        return PrintSpooler.spool(PrintSpooler.jobs.removeAt(0), File.createTempFile("scan", ".pdf"))
    }

    @Test
    fun twoCapturedPhotosShowInTheGridInOrder() {
        captureTwoAndOpenGrid()
        assertEquals(2, gridView.rvPhoto.adapter!!.itemCount)
        assertEquals(2, paths.size)
        // Saved files match the shots byte for byte, file i with photo i, so the order of capture
        // is kept.
        paths.forEachIndexed { i, path -> assertArrayEquals(photos[i].readBytes(), File(path).readBytes()) }
        // Shots are written under filesDir/captured, the folder the activity's end removes.
        assertEquals(File(app.filesDir, "captured").absolutePath, File(paths[0]).parent)
    }

    @Test
    fun bothChosenPrintAsOneTwoPagePdf() {
        captureTwoAndOpenGrid()
        click(gridView.tvSelectAll)
        click(gridView.btnPrint)
        // spoolOne waits for the adapter the print button hands PrintManager, runs its layout and
        // write, and returns the PDF's pages: two photos, two pages.
        assertEquals(2, spoolOne())
    }

    /** Selection keeps the order of the taps; select all takes the list order; again clears it. */
    @Test
    fun selectionIsOrderedAndSelectAllToggles() {
        captureTwoAndOpenGrid()
        click(cell(1))
        click(cell(0))
        // selected holds adapter positions in tap order: cell 1, then cell 0.
        assertEquals(listOf(1, 0), grid.selected.toList())
        // tv_index shows each cell's place in the selection, so cell 1, tapped first, reads 1.
        assertEquals("1", number(1))
        assertEquals("2", number(0))
        click(cell(1))
        // Tapping a chosen cell again drops it and the numbers close up, so cell 0 now reads 1.
        assertEquals(listOf(0), grid.selected.toList())
        assertEquals("1", number(0))
        click(gridView.tvSelectAll)
        assertEquals(listOf(0, 1), grid.selected.toList())
        assertEquals(app.getString(R.string.deselect_all), gridView.tvSelectAll.text.toString())
        click(gridView.tvSelectAll)
        assertTrue(grid.selected.isEmpty())
        assertEquals(View.GONE, gridView.containerBtnPrint.visibility)
        // back to the camera and on again: the same two photos, none chosen
        click(top.ivLeft)
        click(scan.tick)
        // The label reads select all again, which shows the selection did not survive leaving the
        // grid.
        assertEquals(app.getString(R.string.select_all), gridView.tvSelectAll.text.toString())
    }

    private fun openCropOnFirst() {
        captureTwoAndOpenGrid()
        click(cell(0))
        click(top.ivRight)
        assertTrue(fragment<CamSlideFragment>("camSlideFragment").isVisible)
        click(slideView.cropBtn)
        // The crop image loads in the background; the view has a drawable once that ends.
        await { slideView.cropImageView.drawable != null }
    }

    @Test
    fun cropReplacesThePhotoWithASmallerImage() {
        openCropOnFirst()
        val before = decode(File(paths[0]).readBytes())
        // The top-left quarter: for a 4000 by 3000 photo, 2000 by 1500, the size the assertions
        // below expect of the saved file.
        slideView.cropImageView.cropRect = Rect(0, 0, before.width / 2, before.height / 2)
        click(slideView.btnSave)
        // A saved crop replaces paths[0] with a path outside the captured folder, so the wait ends
        // when that path moves.
        await { !paths[0].startsWith(File(app.filesDir, "captured").absolutePath) }
        val after = decode(File(paths[0]).readBytes())
        assertEquals(before.width / 2, after.width)
        assertEquals(before.height / 2, after.height)
    }

    /** A crop that can't be written leaves the photo as it was. */
    @Test
    fun aCropThatCannotBeSavedKeepsThePhoto() {
        openCropOnFirst()
        val photo = paths[0]
        // a file where the crops' folder should be, so no crop can be created in it
        app.getDir("imageDir", 0).apply { deleteRecursively(); writeText("") }
        click(slideView.btnSave)
        // The crop view hides once the failed save is handled; the path must be unchanged.
        await { slideView.cropContainer.visibility == View.GONE }
        idle()
        assertEquals(photo, paths[0])
    }

    @Test
    fun savedPhotoIsAJpegInThePicturesFolderAndTheMediaStore() {
        openCropOnFirst()
        // Granted just before the save tap, which writes to external storage.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(slideView.save)
        val saved = File(android.os.Environment.getExternalStorageDirectory(), "smart_printer").listFiles()!!.single()
        val selection = MediaStore.MediaColumns.DISPLAY_NAME + " = ?"
        // The MediaStore row is found by the saved file's display name; its id gives the content
        // URI read below.
        val entry = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID), selection, arrayOf(saved.name), null)!!
            .use { assertTrue(it.moveToFirst()); android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0)) }
        val bytes = app.contentResolver.openInputStream(entry)!!.use { it.readBytes() }
        assertArrayEquals(saved.readBytes(), bytes)
        assertTrue(decode(bytes).width > 0)
    }

    @Test
    fun refusedCameraShowsTheGoToSettingsView() {
        open(cameraGranted = false)
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)
        // The result is delivered by hand; Robolectric records the request without answering it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        // With no rationale flag set, the refusal shows the in-screen settings layout, not a
        // dialog.
        assertEquals(View.VISIBLE, top.layoutSettingPermission.root.visibility)
    }

    /** A refusal that may be asked again shows the app's own dialog, which closes when the screen is re-created. */
    @Test
    fun aRefusalThatCanBeAskedAgainShowsThePermissionDialog() {
        open(cameraGranted = false)
        // Set after the request but before the result, when the activity reads it.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertTrue(fragment<PermissionDialog>("permissionDialog").isShowing)
        controller.recreate()
        idle()
        // After re-creation no fragment holds that tag, so the dialog is not restored.
        assertNull(activity.supportFragmentManager.findFragmentByTag("permissionDialog"))
    }

    @Test
    fun capturedFolderIsClearedWhenTheActivityEnds() {
        open()
        click(scan.rpShut)
        val folder = File(app.filesDir, "captured")
        assertEquals(1, folder.list()!!.size)
        // Runs the lifecycle to its end; the folder is removed in the background, hence the wait.
        controller.pause().stop().destroy()
        await { !folder.exists() }
        assertTrue(paths.isEmpty())
    }

    /** A rotation keeps the captured photo and one copy of each camera screen. */
    @Test
    fun aRotationKeepsTheCapturedPhoto() {
        open()
        click(scan.rpShut)
        // A landscape configuration re-creates the activity from its saved state.
        controller.configurationChange(Configuration(app.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        idle()
        assertEquals(1, paths.size)
        assertTrue(File(paths[0]).exists())
        // Restored fragments plus a freshly added scan fragment would count two.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is CamScanFragment })
    }

    /** A free user's fourth print of the first day (limit 3) opens the paywall and prints nothing. */
    @Test
    fun freeUserPastThePrintLimitGetsThePaywall() {
        captureTwoAndOpenGrid()
        click(cell(0))
        repeat(3) {
            click(gridView.btnPrint)
            // Each print is awaited until its job reaches the spooler; three use up the first
            // day's limit.
            await { PrintSpooler.jobs.size == it + 1 }
        }
        // Drains what earlier prints started, so the read below sees only what the fourth tap
        // starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        click(gridView.btnPrint)
        // A short real wait and a looper pass; there is nothing to await, since no job should
        // arrive.
        Thread.sleep(300); idle()
        assertEquals(3, PrintSpooler.jobs.size)
        val paywall = shadowOf(app).nextStartedActivity
        assertTrue(paywall.component!!.className, paywall.component!!.className.contains("DSOnBoarding"))
        assertFalse(activity.isFinishing)
    }
}
