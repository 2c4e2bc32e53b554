/*
 * Holds the fixed onboarding content: four slides in display order. Each slide has a main image
 * and a title, plus the corner decorations it uses; the others are null.
 */
package ai.metaverse.epsonprinter.features.onboarding.v3

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel

class OnboardingV3ViewModel : BaseViewModel() {

    /**
     * Arguments are positional in OnBoardingItem order: bottom-left, bottom-right, top-left,
     * top-right. For example, the first slide has only bottom-right and top-left images. The
     * list's size sets which pager index the activity treats as the last slide.
     */
    val listItemOnBoarding = listOf(OnboardingAdapter.OnBoardingItem(
        R.drawable.img_1_ob_v3,
        R.string.ob_v3_title_1,
        null,
        R.drawable.bg_ob_v3_1_bottom_right,
        R.drawable.bg_ob_v3_1_top_left,
        null,
    ), OnboardingAdapter.OnBoardingItem(
        R.drawable.img_2_ob_v3,
        R.string.ob_v3_title_2,
        R.drawable.bg_ob_v3_2_bottom_left,
        R.drawable.bg_ob_v3_2_bottom_right,
        null,
        R.drawable.bg_ob_v3_2_top_right,
    ), OnboardingAdapter.OnBoardingItem(
        R.drawable.img_3_ob_v3,
        R.string.ob_v3_title_3,
        null,
        null,
        R.drawable.bg_ob_v3_3_top_left,
        R.drawable.bg_ob_v3_3_top_right,
    ), OnboardingAdapter.OnBoardingItem(
        R.drawable.img_4_ob_v3,
        R.string.ob_v3_title_4,
        null,
        R.drawable.bg_ob_v3_4_bottom_right,
        R.drawable.bg_ob_v3_4_top_left,
        null,
    ))
}
