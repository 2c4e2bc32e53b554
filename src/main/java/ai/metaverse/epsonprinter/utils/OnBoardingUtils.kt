/*
 * Starts the onboarding activity that matches the onboarding UI version reported by
 * UIVersionManager.
 */
package ai.metaverse.epsonprinter.utils

import ai.metaverse.epsonprinter.features.onboarding.v1.OnboardingV1Activity
import ai.metaverse.epsonprinter.features.onboarding.v2.OnboardingV2Activity
import ai.metaverse.epsonprinter.features.onboarding.v3.OnboardingV3Activity
import android.content.Context

class OnBoardingUtils(
    private val uiVersionManager: UIVersionManager,
) {


    fun showOnboarding(context: Context) {
        when (uiVersionManager.getVersion(UIVersionManager.KeyUIVersion.ONBOARDING)) {
            1 -> {
                OnboardingV1Activity.start(context)
            }
            2 -> {
                OnboardingV2Activity.start(context)
            }
            3 -> {
                OnboardingV3Activity.start(context)
            }
            else -> {
                OnboardingV3Activity.start(context)
            }
        }
    }
}
