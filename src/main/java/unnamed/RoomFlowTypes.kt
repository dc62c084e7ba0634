package unnamed

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher

/*
 * Room's query flow (CoroutinesRoom.createFlow) under its R8 names, as CoroutineTask's case 6 reads it: the query, the
 * dispatcher it runs on (vd6.java: the transaction key), the invalidation observer and the loop that re-runs the query on each signal. The real Room on
 * the class path does this work at run time; nothing built creates case 6.
 */

/** The query a flow re-runs (Callable). */
typealias pt6 = Callable<Any?>

/** kotlinx's CoroutineDispatcher. */
typealias gq0 = CoroutineDispatcher

/** The flow's invalidation observer over its tables: each invalidation signals the channel (R8 name kf4, imported under it). */
class RoomQueryObserver(tables: Array<String>, @JvmField val signals: h30) : InvalidationTracker.Observer(tables) {
    override fun onInvalidated(tables: Set<String>) {
        signals.t(Unit)
    }
}

/** The launched query loop: while observed, each signal re-runs the query and sends its result on. */
class qf(
    @JvmField val db: RoomDatabase,
    @JvmField val observer: RoomQueryObserver,
    @JvmField val signals: h30,
    @JvmField val query: pt6,
    @JvmField val results: h30,
    completion: Continuation<Any?>?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private suspend fun run() {
        db.invalidationTracker.addObserver(observer)
        try {
            for (signal in signals) {
                results.send(query.call())
            }
        } finally {
            db.invalidationTracker.removeObserver(observer)
        }
    }
}
