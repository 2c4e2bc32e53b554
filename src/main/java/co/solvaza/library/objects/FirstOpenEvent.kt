package co.solvaza.library.objects

import co.solvaza.library.managers.EventInfo

/** The app's first start with a fetched remote config; logged once. */
class FirstOpenEvent : EventInfo(eventName = "first_open_app")
