package co.solvaza.library.managers

/** An RxBus event that ends a waiting splash screen. */
open class BusEvent
