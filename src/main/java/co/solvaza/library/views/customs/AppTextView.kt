/*
 * Text view that, when inflated with attributes, parses an optional HTML string attribute and
 * shows the result as its text.
 */
package co.solvaza.library.views.customs

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.library.common.R
import co.solvaza.library.extension.fromHtml

class AppTextView : AppCompatTextView {
    /**
     * The code-only constructor skips attribute parsing, so no HTML text is applied.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        initViews(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defaultStyle: Int) : super(
        context,
        attributeSet,
        defaultStyle
    ) {
        initViews(context, attributeSet)
    }

    private fun initViews(context: Context, attributeSet: AttributeSet? = null) {
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.AppTextView, 0, 0
            )
            try {
                // A missing attribute gives null, which leaves the current text unchanged.
                val spanned = typedArray.getString(R.styleable.AppTextView_htmlText)?.fromHtml()
                spanned?.let { text = it }
            } finally {
                // Recycled in finally so the typed array is released even if parsing throws.
                typedArray.recycle()
            }
        }
    }

}
