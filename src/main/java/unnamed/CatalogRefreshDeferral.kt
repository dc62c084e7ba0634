package unnamed

import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * CatalogRefresher's deferral listener (R8 name; CatalogSyncCoroutine kind 0 launches it on the refresher's scope
 * when a refresh yields to playback): it runs [resumeDeferredRefreshes].
 */
class p80(private val refresher: CatalogRefresher, completion: Continuation<*>?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { refresher.resumeDeferredRefreshes() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/**
 * Waits until no channel plays, then starts the refreshes that yielded meanwhile (each with its manual flag) and
 * clears the listener, so the next yield starts a new one.
 */
suspend fun CatalogRefresher.resumeDeferredRefreshes() {
    container.playerStatus.first { it !is PlayingStatus }
    listener = null
    val deferred = LinkedHashMap(pendingRefreshes)
    pendingRefreshes.clear()
    for ((accountId, manual) in deferred) startRefresh(accountId, manual as Boolean)
}
