// Stand-in for the discrete-scrollview library (not served): a horizontal RecyclerView picker.
package com.yarolegovich.discretescrollview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer
import kotlin.math.abs

/**
 * The item nearest the middle snaps to the centre; the transformer gets each item's distance from
 * the centre in item widths (-1..1).
 */
class DiscreteScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private val snapHelper = LinearSnapHelper()
    private var itemTransformer: DiscreteScrollItemTransformer? = null
    private var itemTransitionTimeMillis = 150
    private var slideOnFling = false
    private var slideOnFlingThreshold = 2100
    private var centered = false

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = transformItems()
        })
    }

    /** How long a move by one item takes. */
    fun setItemTransitionTimeMillis(millis: Int) {
        itemTransitionTimeMillis = millis
    }

    fun setItemTransformer(transformer: DiscreteScrollItemTransformer) {
        itemTransformer = transformer
        transformItems()
    }

    /** Whether a fast fling may slide over several items; otherwise a fling moves by one. */
    fun setSlideOnFling(enabled: Boolean) {
        slideOnFling = enabled
    }

    /** The fling speed (pixels per second) from which a fling slides over several items. */
    fun setSlideOnFlingThreshold(threshold: Int) {
        slideOnFlingThreshold = threshold
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        val speed = abs(velocityX)
        if (speed < minFlingVelocity || slideOnFling && speed >= slideOnFlingThreshold) {
            return super.fling(velocityX, velocityY)
        }
        val manager = layoutManager ?: return false
        val current = snapHelper.findSnapView(manager) ?: return false
        val next = manager.findViewByPosition(getChildAdapterPosition(current) + if (velocityX > 0) 1 else -1)
            ?: return false
        val distance = snapHelper.calculateDistanceToFinalSnap(manager, next)!![0]
        smoothScrollBy(distance, 0, null, itemTransitionTimeMillis)
        return true
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (!centered && childCount > 0) {
            centered = true
            post {
                val manager = layoutManager ?: return@post
                snapHelper.findSnapView(manager)?.let { view ->
                    snapHelper.calculateDistanceToFinalSnap(manager, view)?.let { scrollBy(it[0], it[1]) }
                }
            }
        }
        transformItems()
    }

    private fun transformItems() {
        val transformer = itemTransformer ?: return
        val middle = width / 2f
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child.width == 0) continue
            val position = ((child.left + child.width / 2f) - middle) / child.width
            transformer.transformItem(child, position.coerceIn(-1f, 1f))
        }
    }
}
