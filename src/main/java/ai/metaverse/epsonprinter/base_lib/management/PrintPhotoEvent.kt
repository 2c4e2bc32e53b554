/*
 * Builds the print_photo analytics event, which sends an empty parameter map.
 */
package ai.metaverse.epsonprinter.base_lib.management

import co.solvaza.library.managers.EventInfo

class PrintPhotoEvent : EventInfo(
    eventName = "print_photo",
    params = mapOf()
)
