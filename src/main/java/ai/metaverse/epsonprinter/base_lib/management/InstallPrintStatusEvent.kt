package ai.metaverse.epsonprinter.base_lib.management

import co.solvaza.library.managers.EventInfo
import java.util.Locale

/**
 * The status enum name is lowercased with the root locale.
 */
class InstallPrintStatusEvent(status: Status) : EventInfo(
    eventName = "install_print_service_status",
    params = mapOf("install_print_service_status" to status.name.lowercase(Locale.ROOT))
)
