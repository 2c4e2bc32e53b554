package co.solvaza.library.managers

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger

/**
 * App-wide event bus. Screens subscribe with publisher.ofType(...) and keep the subscription in
 * tracking under their view UUID; unRegister disposes of them when the screen goes away.
 */
object RxBus {
    val publisher: PublishSubject<Any> = PublishSubject.create()

    // Events are posted from any thread; the serialized view delivers them one at a time.
    private val poster = publisher.toSerialized()

    val tracking: MutableMap<Int, CompositeDisposable> = mutableMapOf()

    private val lastUUID = AtomicInteger(0)

    /** A new id on every read. */
    val newUUID: Int
        get() = lastUUID.incrementAndGet()

    fun post(event: Any) {
        poster.onNext(event)
    }

    fun unRegister(listener: RxBusListener) {
        tracking.remove(listener.getViewUUID())?.dispose()
    }
}
