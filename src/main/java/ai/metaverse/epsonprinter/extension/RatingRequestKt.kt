package ai.metaverse.epsonprinter.extension

import ai.metaverse.epsonprinter.base_lib.management.RatingRequestEvent
import ai.metaverse.epsonprinter.features.ratingpopup.RatingDialog
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithAppLifeCycle
import androidx.fragment.app.FragmentActivity
import co.solvaza.library.managers.ClientRatingManager

/**
 * Counts one rating event for [key]; once the rating manager's threshold is met and the app-life
 * limitation for [key] reaches its own threshold, shows the rating dialog for [condition], and
 * the limitation's group is not asked again in this run.
 */
fun FragmentActivity.requestRating(
    clientRatingManager: ClientRatingManager,
    limitationWithAppLifeCycle: LimitationWithAppLifeCycle,
    condition: RatingRequestEvent.RatingConditionEventPram,
    key: LimitationWithAppLifeCycle.KeyLimitationWithAppLifeCycle
) {
    if (!clientRatingManager.logEvent(key.value)) return
    limitationWithAppLifeCycle.checkAndInvoke(key, invokeActionWhenEqual = { group ->
        RatingDialog().show(condition, supportFragmentManager)
        group?.let { limitationWithAppLifeCycle.setHaveShowed(it) }
    })
}
