package ai.metaverse.epsonprinter.model

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Draws its text in the given typeface (a font resource, which the family name alone can't name);
 * a null typeface leaves the text's own.
 */
class CustomTypefaceSpan(family: String, private val newType: Typeface?) : TypefaceSpan(family) {
    override fun updateDrawState(ds: TextPaint) = applyTypeface(ds)

    override fun updateMeasureState(paint: TextPaint) = applyTypeface(paint)

    private fun applyTypeface(paint: Paint) {
        newType?.let { paint.typeface = it }
    }
}
