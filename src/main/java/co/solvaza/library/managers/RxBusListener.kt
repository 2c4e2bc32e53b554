package co.solvaza.library.managers

/** A screen or service that keeps RxBus subscriptions under its own id. */
interface RxBusListener {
    fun getViewUUID(): Int
}
