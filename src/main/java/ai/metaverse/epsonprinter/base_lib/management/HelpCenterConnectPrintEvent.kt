/*
 * Builds the how_can_i_connect_printer event, passing the device type string through unchanged.
 */
package ai.metaverse.epsonprinter.base_lib.management

import co.solvaza.library.managers.EventInfo

class HelpCenterConnectPrintEvent(
    deviceType: String
) : EventInfo(
    eventName = "how_can_i_connect_printer",
    params = mapOf("device_type" to deviceType)
)
