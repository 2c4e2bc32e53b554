/*
 * Holds the rating dialog's state: the condition to log, and whether the rate button closed it.
 */
package ai.metaverse.epsonprinter.features.ratingpopup

import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import ai.metaverse.epsonprinter.base_lib.management.RatingRequestEvent

class RatingViewModel : BaseViewModel() {

    var conditionEventTracking: RatingRequestEvent.RatingConditionEventPram? = null
    var isDismissByRateClick: Boolean = false

}
