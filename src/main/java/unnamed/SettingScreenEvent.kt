package unnamed

import co.solvaza.library.managers.EventInfo

/**
 * Logged for each tapped settings row, with the row's SettingType name.
 */
class SettingScreenEvent(
    settingType: String
) : EventInfo(
    eventName = "setting_screen",
    params = mapOf("setting_type" to settingType)
)
