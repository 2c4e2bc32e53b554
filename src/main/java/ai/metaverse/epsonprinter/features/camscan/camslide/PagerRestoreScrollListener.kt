/*
 * Jumps the pager straight to the fragment's pagePosition on the first global layout after it is
 * added, then unregisters itself. If the captured observer is no longer alive, it unregisters
 * through the view's current observer.
 */
package ai.metaverse.epsonprinter.features.camscan.camslide

import ai.metaverse.epsonprinter.databinding.FragmentCamSlideBinding
import android.view.View

internal class PagerRestoreScrollListener(
    private val view: View,
    private val observer: android.view.ViewTreeObserver,
    private val binding: FragmentCamSlideBinding,
    private val fragment: CamSlideFragment
) : android.view.ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        binding.pager.scrollToPosition(fragment.pagePosition)

        if (observer.isAlive) {
            observer.removeOnGlobalLayoutListener(this)
        } else {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
