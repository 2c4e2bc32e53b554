package ai.metaverse.epsonprinter.features.camscan.camslide

import android.view.View

/**
 * One entry per visible page, delivered as a list to onPageScroll.
 */
data class VisiblePageState(
    var index: Int,                     // index of RecyclerView.ViewHolder
    var view: View,                     // View of RecyclerView.ViewHolder
    var viewCenterX: Int,               // horizontal center of the view
    var distanceToSettledPixels: Int,   // how many pixels end of view to attached view (view to settle)
    var distanceToSettled: Float  // percent from end to attached view (view to settle)
)
