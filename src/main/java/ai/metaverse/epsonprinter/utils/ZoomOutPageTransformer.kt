package ai.metaverse.epsonprinter.utils

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class ZoomOutPageTransformer : ViewPager.PageTransformer {

    companion object {
        private const val MIN_SCALE = 0.9f
        private const val MIN_ALPHA = 0.5f
    }

    override fun transformPage(view: View, position: Float) {
        val w = view.width
        val h = view.height
        when {
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.alpha = 0f
            }
            position <= 1 -> { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                val scaleFactor: Float = (MIN_SCALE).coerceAtLeast(1 - abs(position))
                val vertMargin = h * (1 - scaleFactor) / 2
                val horzMargin = w * (1 - scaleFactor) / 2
                if (position < 0) {
                    view.translationX = (horzMargin - vertMargin / 2)
                } else {
                    view.translationX = (-horzMargin + vertMargin / 2)
                }
                // Scale the page down (between MIN_SCALE and 1)
                view.scaleX = (scaleFactor)
                view.scaleY = (scaleFactor)
                // Fade the page relative to its size.
                view.alpha = (MIN_ALPHA + (scaleFactor - MIN_SCALE) /
                        (1 - MIN_SCALE) * (1 - MIN_ALPHA))
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.alpha = 0f
            }
        }
    }
}
