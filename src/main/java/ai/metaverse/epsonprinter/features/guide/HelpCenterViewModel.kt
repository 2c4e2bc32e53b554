/*
 * Maps a help-center tap to analytics: each call wraps the tapped type in a HelpCenterEvent and
 * passes it to EventTracker.
 */
package ai.metaverse.epsonprinter.features.guide

import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import ai.metaverse.epsonprinter.base_lib.localevent.HelpCenterType
import co.solvaza.library.managers.EventTracker
import ai.metaverse.epsonprinter.base_lib.management.HelpCenterEvent

class HelpCenterViewModel : BaseViewModel() {
    fun logHelpCenterEvent(action: HelpCenterType) {
        EventTracker.track(HelpCenterEvent(action))
    }
}
