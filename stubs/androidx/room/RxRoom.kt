// Stand-in for androidx.room:room-rxjava2 (not served): the one entry point the Room-generated
// DAO code calls for a query that returns an RxJava 2 Single.
package androidx.room

import io.reactivex.Single
import java.util.concurrent.Callable

object RxRoom {
    /**
     * Runs the query when subscribed; an EmptyResultSetException thrown by the query reaches the
     * subscriber as an error.
     */
    @JvmStatic
    fun <T : Any> createSingle(callable: Callable<out T>): Single<T> = Single.fromCallable(callable)
}
