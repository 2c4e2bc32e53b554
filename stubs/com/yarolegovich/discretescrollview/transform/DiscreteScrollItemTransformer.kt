// Stand-in for the discrete-scrollview library (not served): the item transformer's interface.
package com.yarolegovich.discretescrollview.transform

import android.view.View

interface DiscreteScrollItemTransformer {
    /** [position] is the item's distance from the centre in item widths, 0 at the centre, -1..1. */
    fun transformItem(item: View, position: Float)
}
