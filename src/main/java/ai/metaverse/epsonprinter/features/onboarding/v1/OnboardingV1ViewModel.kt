/*
 * Holds the fixed list of onboarding pages, each pairing a drawable with title and description
 * string resources, which OnboardingV1Activity hands to its pager adapter.
 */
package ai.metaverse.epsonprinter.features.onboarding.v1

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel

class OnboardingV1ViewModel : BaseViewModel() {
    /**
     * All four entries are non-null, so listOfNotNull keeps every one and the list has four pages
     * in the order shown. The activity treats index 3 as the last page, where the next button
     * routes onward.
     */
    val listItemOnBoarding = listOfNotNull(
        OnboardingAdapter.OnBoardingItem(
            idImage = R.drawable.on_boarding_v1_1,
            idStringTitle = R.string.string_welcome_title_1,
            idStringDescr = R.string.string_welcome_content_1
        ),
        OnboardingAdapter.OnBoardingItem(
            idImage = R.drawable.on_boarding_v1_2,
            idStringTitle = R.string.string_welcome_title_2,
            idStringDescr = R.string.string_welcome_content_2
        ),
        OnboardingAdapter.OnBoardingItem(
            idImage = R.drawable.on_boarding_v1_3,
            idStringTitle = R.string.string_welcome_title_3,
            idStringDescr = R.string.string_welcome_content_3
        ),
        OnboardingAdapter.OnBoardingItem(
            idImage = R.drawable.on_boarding_v1_4,
            idStringTitle = R.string.string_welcome_title_4,
            idStringDescr = R.string.string_welcome_content_4
        )
    )
}
