package unnamed

import androidx.compose.runtime.MutableIntState

// reloadManually's names (ManualReloadCoroutine.kt): the app, the source whose guide is imported
// again, and the screen's reload count.

typealias PlayerCore = PlaybackManager

/** The screen's count of manual reloads; a new count makes it read its rows again. */
typealias RefreshCounter = MutableIntState

fun RefreshCounter.count(): Int = intValue

fun RefreshCounter.setCount(value: Int) {
    intValue = value
}

/** A provider as a guide source of a manual reload: [key] is its id. */
class StreamGroup(val key: String)

/** The guide import (ForecastCall), as AppGraph's syncJob. */
fun PlayerCore.syncJob(): ForecastCall = epgImporter

/** Imports the guide of the sources [ids] now, whatever their schedule. */
suspend fun ForecastCall.sync(trigger: String, ids: List<String>) = runImport(trigger, ids)
