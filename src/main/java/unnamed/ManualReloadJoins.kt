package unnamed

import androidx.compose.runtime.MutableIntState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// reloadManually's names (ManualReloadCoroutine.kt): the app, the source whose guide is imported
// again, and the screen's reload count.

typealias PlayerCore = PlaybackManager

/** The screen's count of manual reloads; a new count makes it read its rows again. */
typealias RefreshCounter = MutableIntState

fun RefreshCounter.count(): Int = intValue

fun RefreshCounter.setCount(value: Int) {
    intValue = value
}

/** A provider row as a guide source of a manual reload: [key] is its id, [name] its display name (ResultTextUpdater's lookup). */
class StreamGroup(@JvmField val key: String, @JvmField val name: String)

/** The guide import (ForecastCall), as AppGraph's syncJob. */
fun PlayerCore.syncJob(): ForecastCall = epgImporter

/** Imports the guide of the sources [ids] now, whatever their schedule. */
suspend fun ForecastCall.sync(trigger: String, ids: List<String>) = runImport(trigger, ids)

/** reloadManually as the launch block that ManualReload (PlayerActionLambda's case 8) hands to p57.U. */
@Suppress("UNUSED_PARAMETER")
class ManualReloadCoroutine(player: PlayerCore, group: StreamGroup, counter: RefreshCounter, completion: Continuation<*>?, kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by reloadBlock(player, group, counter)

@Suppress("UNCHECKED_CAST")
private fun reloadBlock(player: PlayerCore, group: StreamGroup, counter: RefreshCounter): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { reloadManually(player, group, counter) }
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
