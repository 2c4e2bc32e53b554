/*
 * Extension helpers for Android views and Material snackbars. showSnackbar builds a snackbar that
 * is long unless told otherwise, colors it through tintSnackbar with white text and action on an
 * error background, adds an optional action and start icon, then shows and returns it. Other
 * helpers switch visibility between VISIBLE and GONE and capitalize space-separated words.
 */
package ai.metaverse.epsonprinter.base_lib.extension

import ai.metaverse.epsonprinter.base_lib.R
import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import unnamed.capitalizeWord

/**
 * Any null resource id leaves that part of the snackbar at its default color.
 */
fun Snackbar.tintSnackbar(@ColorRes textColor: Int?, @ColorRes actionColor: Int?, @ColorRes backgroundTint: Int?) {
    actionColor?.let { setActionTextColor(ContextCompat.getColor(context, it)) }
    textColor?.let { setTextColor(ContextCompat.getColor(context, it)) }
    backgroundTint?.let { setBackgroundTint(ContextCompat.getColor(context, it)) }
}

/**
 * Splitting on single spaces keeps runs of spaces, so "a  b" yields an empty word in the middle,
 * and the spacing survives the join.
 */
fun String.capitalizeWords() = split(" ").joinToString(" ") { it.capitalizeWord() }

fun View.showSnackbar(
    @StringRes msgId: Int,
    @StringRes actionMessageId: Int? = null,
    duration: Int? = null,
    @DrawableRes iconRes: Int? = null,
    action: ((View) -> Unit)? = null
): Snackbar {
    val snackbar = Snackbar.make(this, msgId, duration ?: Snackbar.LENGTH_LONG).apply {
        tintSnackbar(R.color.color_white, R.color.color_white, R.color.colorSnackErrorBg)
        // The action button is added only when both a label id and a callback are given.
        actionMessageId?.let {
            action?.let { action ->
                setAction(it) { clickedView -> action.invoke(clickedView) }
            }
        }
        iconRes?.let {

            // The icon goes left of the message text; if the text view is not found, the icon is
            // skipped.
            view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.apply {
                setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
                compoundDrawablePadding =
                    this@showSnackbar.resources.getDimensionPixelOffset(R.dimen.default_padding)
            }
        }
    }
    snackbar.show()
    // The snackbar is returned after show(), so callers can still dismiss it.
    return snackbar
}

fun View.setViewVisible(isVisible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * This many dp in pixels on the device's screen.
 */
val Float.px: Float
    get() = this * Resources.getSystem().displayMetrics.density
