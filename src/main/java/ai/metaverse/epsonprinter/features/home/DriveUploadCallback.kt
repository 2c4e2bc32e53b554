/*
 * Callback that, given a file name, saves the stream through DriveServiceHelper and reacts to the
 * resulting task. On success it prints the local file as a PDF from the home fragment and asks for
 * an in-app review. On failure it shows an error toast. In both cases the fragment's material
 * dialog is dismissed.
 */
package ai.metaverse.epsonprinter.features.home

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.base_lib.management.PrintButton
import ai.metaverse.epsonprinter.utils.DriveServiceHelper
import ai.metaverse.epsonprinter.utils.PrintUtils
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.io.FileOutputStream

class DriveUploadCallback(
    private val helper: DriveServiceHelper,
    private val stream: FileOutputStream,
    private val fragment: HomeFragment,
    private val file: File,
    private val activity: FragmentActivity
) : (String) -> Unit {
    override fun invoke(fileName: String) {
        // If saveFile returns null, no listener is attached: nothing is printed, no toast appears
        // and the dialog stays open.
        helper.saveFile(fileName, stream)
            ?.addOnSuccessListener {

                // The URI printed comes from the local file, not from the save result, which the
                // listener ignores; it is stored on the fragment before being read back.
                fragment.userPickedUri = Uri.fromFile(file)
                fragment.mMaterialDialog?.dismiss()
                fragment.userPickedUri?.let { uri ->
                    PrintUtils.printPdfFile(
                        feature = PrintButton.PRINT_DOCUMENT,
                        eventTracking = fragment.billingClientManager.isPremium,
                        context = activity,
                        uri = uri,
                        fromScreen = ScreenType.HOME_DOCUMENT_PRINT,
                    ) {
                        fragment.startPrint()
                    }

                    fragment.reviewInApp()
                }

            }
            ?.addOnFailureListener { error ->
                Toast.makeText(activity, fragment.getString(R.string.error), Toast.LENGTH_SHORT)
                    .show()
                fragment.mMaterialDialog?.dismiss()
            }
    }
}
