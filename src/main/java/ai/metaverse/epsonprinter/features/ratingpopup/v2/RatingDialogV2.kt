/*
 * Shows a full-screen star-rating dialog. ratingNumber holds the chosen stars and drives the
 * rating button's enabled state through refreshLayout. Tapping that button with under 4.0 stars
 * swaps the views to a feedback form, whose send button writes the rating, date and text to the
 * Firestore collection user_feedback. At 4.0 or more it posts RatingEvent.HIGH_RATING on RxBus
 * instead. If viewbinding is null, setupView attaches no listeners.
 */
package ai.metaverse.epsonprinter.features.ratingpopup.v2

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.databinding.DialogRatingBinding
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import ai.metaverse.epsonprinter.base_lib.extension.setViewVisible
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener
import unnamed.hideKeyboard
import co.solvaza.library.managers.RxBus
import co.solvaza.library.views.base.CommonBaseDialogFragment
import unnamed.RatingEvent
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import java.util.Date

class RatingDialogV2(private val onDismiss: (() -> Unit)? = null, private val onSend: (() -> Unit)? = null) : CommonBaseDialogFragment<DialogRatingBinding>(DialogRatingBinding::class.java) {
    /**
     * Starts at five stars. Zero disables the rating button, and any value below 4.0 leads to the
     * feedback form.
     */
    private var ratingNumber = 5.0f

    /**
     * Shared close path for btnNoThank, closeBtn, container, btnCancel, btnSend and btnOk: dismiss
     * first, then call the caller's onDismiss if one was given.
     */
    private fun hideDialog() {
        dismiss()
        onDismiss?.invoke()
    }

    private fun rateUs() {
        viewbinding?.let {
            // A LinkedHashMap keeps the fields in insertion order. add stores the map as a new
            // document with a generated id. The returned task is not observed, so neither success
            // nor failure reaches this dialog.
            val map = LinkedHashMap<String, Any>()
            map["rating_star"] = ratingNumber
            map["date_created"] = Date().toLocaleString()
            map["feedback"] = it.feedback.text.toString()
            Firebase.firestore.collection("user_feedback")
                .add(map)
        }
    }

    private fun refreshLayout() {
        viewbinding?.run {
            // Only an exact zero counts as no rating; any nonzero value, such as 0.5, enables the
            // button and gives it the gradient background.
            if (ratingNumber != 0.0f) {
                btnRating.setBackgroundResource(R.drawable.bg_button_gradient)
                btnRating.isClickable = true
                btnRating.isEnabled = true
            } else {
                btnRating.setBackgroundResource(R.drawable.disable_btn_rating)
                btnRating.isClickable = false
                btnRating.isEnabled = false
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.run {
            // No title, a transparent background and a match-parent layout let the bound layout
            // draw the whole dialog surface; a dim amount of 0 keeps the screen behind it from
            // darkening.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            window?.setDimAmount(0.0f)
            window?.setGravity(Gravity.CENTER)
            // Swallow the back key so the dialog is not closed by it
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {

                    }
                    true
                } else {
                    false
                }
            }
        }

        return dialog
    }

    override fun setupView(bundle: Bundle?) {
        viewbinding?.run {
            btnNoThank.setOnRippleCompleteListener {
                hideDialog()
            }
            btnRating.setOnSingleClickListener {
                // Low ratings switch to the feedback form, high ratings go on to the store rating
                if (ratingNumber < 4.0f) {
                    bgHeader.setImageResource(R.drawable.bg_processing_fb)
                    title.setViewVisible(false)
                    descr.setViewVisible(false)
                    ratingBar.setViewVisible(false)
                    btnNoThank.setViewVisible(false)
                    btnRating.setViewVisible(false)
                    descr2.setViewVisible(true)
                    feedback.setViewVisible(true)
                    btnSend.setViewVisible(true)
                    btnCancel.setViewVisible(true)
                } else {
                    // Calls dismiss rather than hideDialog, so onDismiss is not invoked when the
                    // rating is 4.0 or more.
                    RxBus.post(RatingEvent.HIGH_RATING)
                    dismiss()
                }
            }
            closeBtn.setOnSingleClickListener {
                hideDialog()
            }
            container.setOnSingleClickListener {
                hideDialog()
            }
            btnCancel.setOnSingleClickListener {
                hideDialog()
            }
            ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                ratingNumber = rating
                refreshLayout()
            }
            // Sets the initial five stars on the bar; refreshLayout at the end of setupView then
            // sets the button state for that value.
            ratingBar.rating = ratingNumber
            feedbackForm.setOnSingleClickListener {
                feedbackForm.hideKeyboard()
            }
            btnSend.setOnSingleClickListener {
                // rateUs runs before hideDialog, so the feedback text is read while the dialog is
                // still open; onSend fires after onDismiss.
                rateUs()
                hideDialog()
                onSend?.invoke()
            }
            btnOk.setOnSingleClickListener {
                hideDialog()
            }
        }
        refreshLayout()
    }
}
