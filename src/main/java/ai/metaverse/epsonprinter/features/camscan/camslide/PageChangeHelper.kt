/*
 * Turns a horizontal RecyclerView into a pager with PagerSnapHelper and translates its scroll
 * callbacks for an RVPagerStateListener. While the list moves, every attached child is reported
 * with its distance from the list's centre. The selected field remembers the last page reported,
 * so onPageSelected fires once per change, whether the list comes to rest after a settle or is
 * moved by a jump.
 */
package ai.metaverse.epsonprinter.features.camscan.camslide

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.d4vidi.vp2rv.core.RVPageScrollState
import kotlin.math.abs

/**
 * Makes a horizontal RecyclerView page one item at a time and reports to the listener its scroll
 * state, the visible pages while it scrolls, and the page it settles on.
 */
class PageChangeHelper {
    private val snapHelper = PagerSnapHelper()
    /**
     * NO_POSITION until the first page is reported, so the first snapped page is always announced.
     */
    private var selected = RecyclerView.NO_POSITION

    fun attach(recyclerView: RecyclerView, listener: RVPagerStateListener) {
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                listener.onScrollStateChanged(
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> RVPageScrollState.DRAGGING
                        RecyclerView.SCROLL_STATE_SETTLING -> RVPageScrollState.SETTLING
                        else -> RVPageScrollState.IDLE
                    }
                )
                // The page is reported only at rest, after the snap has centred it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) notifySelected(rv, listener)
            }

            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val center = rv.width / 2
                listener.onPageScroll((0 until rv.childCount).map { i ->
                    val view = rv.getChildAt(i)
                    val viewCenterX = (view.left + view.right) / 2
                    // Example: list width 1080 gives a centre of 540; a child spanning 900 to 1980
                    // has its centre at 1440, a distance of 900 and an offset of 900 / 1080 ≈ 0.83
                    // pages.
                    val distance = abs(viewCenterX - center)
                    VisiblePageState(rv.getChildAdapterPosition(view), view, viewCenterX, distance,
                        if (view.width == 0) 0f else distance.toFloat() / view.width)
                })
                // A jump with scrollToPosition moves the list without a settle.
                if (rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) notifySelected(rv, listener)
            }
        })
    }

    private fun notifySelected(rv: RecyclerView, listener: RVPagerStateListener) {
        // No layout manager or no snapped view leaves the selection as it was.
        val view = rv.layoutManager?.let { snapHelper.findSnapView(it) } ?: return
        val position = rv.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position != selected) {
            selected = position
            listener.onPageSelected(position)
        }
    }
}
