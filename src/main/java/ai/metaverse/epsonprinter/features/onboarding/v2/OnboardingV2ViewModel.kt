/*
 * Holds the fixed onboarding content: four OnBoardingItem entries, each pairing a drawable with a
 * title string and a content string, in the order the pager shows them.
 */
package ai.metaverse.epsonprinter.features.onboarding.v2

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import ai.metaverse.epsonprinter.features.onboarding.v2.OnboardingAdapter.OnBoardingItem

class OnboardingV2ViewModel : BaseViewModel() {
    /**
     * Mutable, but the adapter copies it once when OnboardingV2Activity first uses mAdapter, so
     * later edits here do not reach the pager.
     */
    val listItemOnBoarding = mutableListOf(
        OnBoardingItem(
            R.drawable.on_boarding_v2_1,
            R.string.string_welcome_title_v2_1,
            R.string.string_welcome_content_1
        ),
        OnBoardingItem(
            R.drawable.on_boarding_v2_2,
            R.string.string_welcome_title_v2_2,
            R.string.string_welcome_content_2
        ),
        OnBoardingItem(
            R.drawable.on_boarding_v2_3,
            R.string.string_welcome_title_v2_3,
            R.string.string_welcome_content_3
        ),
        OnBoardingItem(
            R.drawable.on_boarding_v2_4,
            R.string.string_welcome_title_v2_4,
            R.string.string_welcome_content_4
        )
    )
}
