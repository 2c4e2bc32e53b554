/*
 * After Google sign-in, builds a Drive client for the signed-in account and hands it to the home
 * fragment. The credential is limited to the drive.file OAuth scope. The service uses an Android
 * HTTP transport with Gson JSON and is wrapped in DriveServiceHelper. The helper is stored on the
 * fragment before createFileGoogleDrive is called, so that call can use it.
 */
package ai.metaverse.epsonprinter.features.home

import ai.metaverse.epsonprinter.utils.DriveServiceHelper
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive

class GoogleSignInHandler(
    private val activity: FragmentActivity,
    private val fragment: HomeFragment
) : Function1<GoogleSignInAccount, Unit> {

    override fun invoke(googleAccount: GoogleSignInAccount) {
        onSignedIn(googleAccount)
    }

    private fun onSignedIn(googleAccount: GoogleSignInAccount) {
        val credential = GoogleAccountCredential.usingOAuth2(
            activity, listOf("https://www.googleapis.com/auth/drive.file")
        )
        credential.setSelectedAccount(googleAccount.account)

        // The root URL comes from the drive.root.url system property when it is set, and from
        // Drive's default root URL otherwise.
        val drive = Drive.Builder(
            AndroidHttp.newCompatibleTransport(), GsonFactory(), credential
        )
            .setApplicationName("Drive API Migration")
            .setRootUrl(System.getProperty("drive.root.url", Drive.DEFAULT_ROOT_URL))
            .build()

        fragment.mDriveServiceHelper = DriveServiceHelper(drive)
        fragment.createFileGoogleDrive()
    }
}
