/*
 * Paints TextView text with a two-color linear gradient set as the paint's shader, either vertical
 * or corner to corner, on one view or over a list.
 */
package ai.metaverse.epsonprinter.extension

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

fun TextView.gradientVerticalColor(idColorStart: Int, idColorEnd: Int) {
    val colorStart = ResourcesCompat.getColor(
        this.resources, idColorStart, null
    )
    val colorEnd = ResourcesCompat.getColor(
        this.resources, idColorEnd, null
    )
    this.setTextColor(colorStart)

    // The text width only fixes x for both points, so the gradient runs down from 0 to the font
    // size in px, for example 0 to 40, and is clamped beyond that.
    val textSize = this.paint.measureText(this.text.toString())

    val mLinearGradient = LinearGradient(
        textSize/2,
        0f,
        textSize/2,
        this.textSize,
        intArrayOf(
            colorStart,
            colorEnd
        ),
        floatArrayOf(0f,1f),
        Shader.TileMode.CLAMP
    )
    this.paint.shader = mLinearGradient
}

fun TextView.gradientTopLeftBottomRightColor(idColorStart: Int, idColorEnd: Int) {
    val colorStart = ResourcesCompat.getColor(
        this.resources, idColorStart, null
    )
    val colorEnd = ResourcesCompat.getColor(
        this.resources, idColorEnd, null
    )
    this.setTextColor(colorStart)
    // Zero specs are unspecified, so the measured size is what the text wants; the line then spans
    // (0,-50) to (width, height+50), for example (200,90) for a 200x40 view.
    this.measure(0,0)
    val mLinearGradient = LinearGradient(
        0f,-50f,this.measuredWidth.toFloat(),this.measuredHeight.toFloat()+50,
        intArrayOf(
            colorStart,
            colorEnd
        ),
        floatArrayOf(0f, 1f),
        Shader.TileMode.CLAMP
    )
    this.paint.shader = mLinearGradient
}

fun List<TextView>.gradientVerticalColor(idColorStart: Int, idColorEnd: Int) {
    forEach {
        it.gradientVerticalColor(idColorStart, idColorEnd)
    }
}
