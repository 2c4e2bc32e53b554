package co.solvaza.library.objects

import co.solvaza.library.managers.EventInfo

/** A security check of this build failed. */
class SecurityAlertEvent(versionName: String) : EventInfo(
    eventName = "security_alert",
    params = mapOf("version_name" to versionName)
)
