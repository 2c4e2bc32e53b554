/*
 * Smoothly scrolls the pager to a fixed position on the first global layout, then unregisters
 * itself. It reads the pager through the fragment's binding, so it scrolls nothing if the binding
 * is gone.
 */
package ai.metaverse.epsonprinter.features.camscan.camslide

import android.view.View

internal class PagerSmoothScrollListener(
    private val view: View,
    private val observer: android.view.ViewTreeObserver,
    private val fragment: CamSlideFragment,
    private val position: Int
) : android.view.ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        fragment.viewbinding?.run {
            pager?.run {
                smoothScrollToPosition(position)
            }
        }

        if (observer.isAlive) {
            observer.removeOnGlobalLayoutListener(this)
        } else {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
