// Stand-in for Google Sign-In's account picker and its OAuth tokens (Play services, not on this machine):
// a sign-in gives one Google account (its name is its e-mail), the Drive client's requests go out with no
// token (the local Drive stand-in checks none), and sign-out clears the account. It plugs in at
// DrivePrinterActivity when Drive is pointed at the local stand-in (system property `drive.root.url`);
// otherwise that screen signs in through the real Play services client.
package stubs.signin

import android.accounts.Account
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.api.client.http.HttpRequestInitializer

object LocalGoogleSignIn {
    const val EMAIL = "drive.user@example.com"

    var account: GoogleSignInAccount? = null
        private set

    val credential = HttpRequestInitializer { }

    fun signIn(): GoogleSignInAccount = GoogleSignInAccount.fromAccount(Account(EMAIL, "com.google")).also { account = it }

    fun signOut() {
        account = null
    }
}
