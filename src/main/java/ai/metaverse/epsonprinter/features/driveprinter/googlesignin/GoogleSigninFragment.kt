/*
 * Shows the Google sign-in screen. Its close button backs out through the host activity, and its
 * sign-in button posts a RequestSigninGoogleAccount event on RxBus, so the sign-in itself is
 * started by whatever subscribes to that event rather than by this fragment. Both buttons use
 * single-click listeners set once in setupView.
 */
package ai.metaverse.epsonprinter.features.driveprinter.googlesignin

import ai.metaverse.epsonprinter.base_lib.base.BaseFragment
import ai.metaverse.epsonprinter.databinding.FragmentGoogleSigninBinding
import android.os.Bundle
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.RxBus
import org.koin.android.ext.android.inject
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import ai.metaverse.epsonprinter.base_lib.localevent.RequestSigninGoogleAccount
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class GoogleSigninFragment :
    BaseFragment<FragmentGoogleSigninBinding>(FragmentGoogleSigninBinding::class.java) {
    override val viewModel: GoogleSigninViewModel by inject()

    private val adsManager: MultiAdsManager by inject()
    private val pref: PrefManager by inject()
    override fun setupView(bundle: Bundle?) {
        // If viewbinding is null, no listeners are attached and both buttons stay inert.
        viewbinding?.let {
            it.ivClose.setOnSingleClickListener {
                // The safe call makes this do nothing when the fragment has no activity.
                activity?.onBackPressed()
            }
            it.signInButton.setOnSingleClickListener {
                RxBus.post(RequestSigninGoogleAccount)
            }
        }
    }

    /**
     * Returns false for every back press; what false means is decided by BaseFragment.
     */
    override fun onBackPress(): Boolean {
        return false
    }

    companion object {
        private const val TAG = "GoogleSigninFragment"

        /**
         * Gives callers the fixed tag string while the constant stays private.
         */
        fun getTag(): String {
            return TAG
        }
    }
}
