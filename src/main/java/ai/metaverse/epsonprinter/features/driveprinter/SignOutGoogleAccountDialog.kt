/*
 * Shows the signed-in Google account's photo, name and email in a dialog that is not full screen,
 * with a sign-out action. The account and the callback come only through the constructor, so
 * setupView has them only on an instance built directly. Tapping sign out runs the callback and
 * then closes the dialog.
 */
package ai.metaverse.epsonprinter.features.driveprinter

import ai.metaverse.epsonprinter.databinding.DialogSignoutGoogleAccountBinding
import android.os.Bundle
import android.view.ViewGroup
import co.solvaza.library.views.base.CommonBaseDialogFragment
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class SignOutGoogleAccountDialog(
    val googleSignInAccount: GoogleSignInAccount? = null,
    val onSignOutClick: (() -> Unit)? = null,
) : CommonBaseDialogFragment<DialogSignoutGoogleAccountBinding>(DialogSignoutGoogleAccountBinding::class.java) {
    override val isFullScreen = false
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // A transparent window background means only the layout's own drawing shows; the width
            // spans the parent and the height fits the content.
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
    override fun setupView(savedInstanceState: Bundle?) {
        // A dialog the system re-creates has no account or callback, so it closes.
        if (googleSignInAccount == null) return dismiss()
        viewbinding?.let { viewBinding ->
            viewBinding.tvSignOut?.setOnSingleClickListener {
                // The callback runs first, and the dialog then closes whether or not a callback
                // was set.
                onSignOutClick?.invoke()
                dismiss()
            }
            Glide.with(viewBinding.root).load(googleSignInAccount.photoUrl).circleCrop()
                .into(viewBinding.ivAvatarGoogle)
            viewBinding.tvName.text = googleSignInAccount.displayName
            viewBinding.tvEmail.text = googleSignInAccount.email
        }
    }

    companion object {
        val TAG: String = "SignOutGoogleAccountDialog"

    }
}
