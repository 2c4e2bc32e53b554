package co.solvaza.library.objects

import co.solvaza.library.managers.EventInfo

/** The app opened on a direct store at launch; [installDate] in ms. */
class AppLaunchEvent(installDate: Long) : EventInfo(
    eventName = "app_launch",
    params = mapOf("install_date" to installDate)
)
