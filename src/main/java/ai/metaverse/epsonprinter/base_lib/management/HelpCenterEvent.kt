package ai.metaverse.epsonprinter.base_lib.management

import ai.metaverse.epsonprinter.base_lib.localevent.HelpCenterType
import co.solvaza.library.managers.EventInfo
import java.util.Locale

/**
 * The help center type's enum name is lowercased with the root locale.
 */
class HelpCenterEvent(
    type: HelpCenterType
) : EventInfo(
    eventName = "help_center",
    params = mapOf("help_center_action" to type.name.lowercase(Locale.ROOT))
)
