/*
 * Builds the print_button_all event from the button enum's lowercased name and a user status,
 * where true maps to the premium-user value and false to the free-user value.
 */
package ai.metaverse.epsonprinter.base_lib.management

import co.solvaza.library.managers.EventInfo

class PrintAllEvent(
    feature: PrintButton,
    isPurchased: Boolean,
) : EventInfo(
    eventName = "print_button_all",
    params = mapOf(
        "button_name" to feature.name.lowercase(),
        "user_status" to isPurchased.let {
            when {
                it -> UserStatusEventPram.PREMIUM_USER.value
                else -> UserStatusEventPram.FREE_USER.value
            }
        }
    )
)
