package ai.metaverse.epsonprinter.base_lib.management

import co.solvaza.library.managers.EventInfo
import java.util.Locale

/**
 * The enum name is lowercased with the root locale, so output is the same on every device.
 */
class CamScanActionEvent(
    buttonName: CamScanButton
) : EventInfo(
    eventName = "cam_scan_action",
    params = mapOf(
        "button_name" to buttonName.name.lowercase(Locale.ROOT)
    )
)
