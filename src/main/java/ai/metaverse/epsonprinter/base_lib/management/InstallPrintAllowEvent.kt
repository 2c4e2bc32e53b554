/*
 * Builds the install_print_service_allowed event, which carries no parameters.
 */
package ai.metaverse.epsonprinter.base_lib.management

import co.solvaza.library.managers.EventInfo

class InstallPrintAllowEvent : EventInfo(
    eventName = "install_print_service_allowed",
    params = mapOf()
)
