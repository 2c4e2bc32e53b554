/*
 * Image view that, when inflated from XML, reads an optional initial tint color attribute and
 * applies it once during construction.
 */
package co.solvaza.library.views.customs

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import co.solvaza.library.common.R
import co.solvaza.library.extension.getColorCompat
import co.solvaza.library.extension.setTintColor

class AppImageView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attributeSet, defStyle) {

    init {
        initViews(context, attributeSet)
    }

    private fun initViews(context: Context, attributeSet: AttributeSet? = null) {
        // Views created in code pass no attributes, so no tint is applied.
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.AppImageView, 0, 0
            )
            try {
                // Falls back to the transparent color resource when the attribute is absent.
                val color = typedArray.getColor(
                    R.styleable.AppImageView_initColor,
                    context.getColorCompat(R.color.transparent)
                )
                setTintColor(context, color, false)
            } finally {
                // Recycling in finally returns the typed array even if tinting throws.
                typedArray.recycle()
            }
        }
    }
}
