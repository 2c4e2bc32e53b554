// Stand-in for the discrete-scrollview library (not served): the point an item scales around.
package com.yarolegovich.discretescrollview.transform

import android.view.View

/** The middle of a view's width (X) or height (Y). */
class Pivot private constructor(private val horizontal: Boolean) {

    fun setOn(view: View) {
        if (horizontal) view.pivotX = view.width / 2f else view.pivotY = view.height / 2f
    }

    enum class X {
        CENTER;

        fun create() = Pivot(true)
    }

    enum class Y {
        CENTER;

        fun create() = Pivot(false)
    }
}
