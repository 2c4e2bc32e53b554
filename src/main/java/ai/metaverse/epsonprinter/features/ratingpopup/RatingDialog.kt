/*
 * Shows a rating prompt whose two buttons either open the app's store page or just close it. Its
 * state lives in RatingViewModel: show stores the condition that triggered the prompt, and the
 * rate button sets a flag. On dismissal, that condition and RATE or DISMISS are sent to
 * EventTracker. The same two values are written to the saved-state bundle and read back in
 * setupView, so a recreated dialog still logs them.
 */
package ai.metaverse.epsonprinter.features.ratingpopup

import ai.metaverse.epsonprinter.base_lib.management.RatingRequestEvent
import ai.metaverse.epsonprinter.databinding.DialogRatingBinding
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithAppLifeCycle
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import co.solvaza.library.views.base.CommonBaseDialogFragment
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class RatingDialog :
    CommonBaseDialogFragment<DialogRatingBinding>(DialogRatingBinding::class.java) {
    /**
     * Holds the two values logged on dismissal and saved across recreation.
     */
    val viewModel: RatingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        get<RatingViewModel>()
    }

    private val limitationWithAppLifeCycle: LimitationWithAppLifeCycle by lazy(LazyThreadSafetyMode.NONE) {
        get<LimitationWithAppLifeCycle>()
    }

    /**
     * Bundle keys used by onSaveInstanceState and setupView.
     */
    val SAVE_STATE_CONDITION_EVENT_TRACKING = "SAVE_STATE_CONDITION_EVENT_TRACKING"
    val SAVE_STATE_IS_DISMISS_BY_RATE_CLICK = "SAVE_STATE_IS_DISMISS_BY_RATE_CLICK"

    override val isFullScreen = false

    override fun setupView(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // A missing key reads as false, so the dismissal counts as DISMISS.
            viewModel.isDismissByRateClick =
                savedInstanceState.getBoolean(SAVE_STATE_IS_DISMISS_BY_RATE_CLICK)
            (savedInstanceState.getSerializable(SAVE_STATE_CONDITION_EVENT_TRACKING) as? RatingRequestEvent.RatingConditionEventPram).let {
                viewModel.conditionEventTracking = it
            }
        }

        viewbinding?.apply {
            btnNoThank.setOnRippleCompleteListener { dismiss() }
            btnRating.setOnSingleClickListener {
                // Set before dismiss so that onDismiss, which runs afterwards, reports RATE rather
                // than DISMISS.
                viewModel.isDismissByRateClick = true
                rateUs()
                dismiss()
            }
        }
    }

    private fun rateUs() {
        // If the fragment is not attached to an activity, nothing is opened.
        val activity = activity
        if (activity != null) {
            // Tries the store app's market scheme first; if no activity handles it, the same
            // package is opened as a web page.
            try {
                val r = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${activity.packageName}")
                )
                r.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(r)
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
                    )
                )
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // The window is given a transparent background and full width, and its height wraps the
        // content.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun logEvent(buttonClick: RatingRequestEvent.RatingButtonClickEventPram) {
        // If no condition was set or restored, no event is sent.
        viewModel.conditionEventTracking?.let {

            co.solvaza.library.managers.EventTracker.track(RatingRequestEvent(it, buttonClick))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal except the rate button, including No thanks, back or a tap outside, is
        // logged as DISMISS.
        if (viewModel.isDismissByRateClick) {
            logEvent(RatingRequestEvent.RatingButtonClickEventPram.RATE)
        } else {
            logEvent(RatingRequestEvent.RatingButtonClickEventPram.DISMISS)
        }
    }

    fun show(conditionEventTracking: RatingRequestEvent.RatingConditionEventPram, fragmentManager: FragmentManager) {
        (fragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismiss()
        show(fragmentManager, TAG)
        viewModel.conditionEventTracking = conditionEventTracking
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            // Stores the condition and flag so setupView can restore them after recreation.
            putSerializable(SAVE_STATE_CONDITION_EVENT_TRACKING, viewModel.conditionEventTracking)
            putBoolean(SAVE_STATE_IS_DISMISS_BY_RATE_CLICK, viewModel.isDismissByRateClick)
        }
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val TAG = "RatingDialog"
    }

}
