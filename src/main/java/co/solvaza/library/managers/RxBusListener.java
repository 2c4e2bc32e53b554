package co.solvaza.library.managers;

/** A screen or service that keeps RxBus subscriptions under its own id. */
public interface RxBusListener {
    int getViewUUID();
}
