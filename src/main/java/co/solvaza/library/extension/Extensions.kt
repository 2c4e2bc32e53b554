package co.solvaza.library.extension

import android.content.Context
import android.graphics.PorterDuff
import android.text.Spanned
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** Tints the image; [isColorRes] says whether [color] is a resource id or a color value. */
fun ImageView.setTintColor(context: Context, color: Int, isColorRes: Boolean) {
    setColorFilter(if (isColorRes) context.getColorCompat(color) else color, PorterDuff.Mode.SRC_ATOP)
}

fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
