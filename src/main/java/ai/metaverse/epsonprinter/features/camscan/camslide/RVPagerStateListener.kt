/*
 * Pager scroll-state, page-selection and visible-page callbacks, all with empty defaults so
 * implementers override only what they need.
 */
package ai.metaverse.epsonprinter.features.camscan.camslide

import com.d4vidi.vp2rv.core.RVPageScrollState

interface RVPagerStateListener {

    fun onScrollStateChanged(state: RVPageScrollState) {}
    fun onPageSelected(index: Int) : Unit{}
    fun onPageScroll(pagesState: List<VisiblePageState>) {}

}
