/*
 * Wraps a PlaybackManager with the operations used for queue bookkeeping, sibling-stream lookup,
 * tuning, engine property queries and item reset. Sibling lookups start from findDuplicates, which
 * filters the manager's channel list by family, group and variant. getNextItems and
 * getSameCategoryItems then narrow that sorted list. Every engine access moves onto the mpv engine
 * thread's dispatcher with withContext, and the query helpers turn failures into false, null or an
 * error text instead of throwing.
 */
package unnamed

import ch.valtevia.player.mpv.MPVNative
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayerController(val player: PlaybackManager) {

    // --- Queue & state updates ---

    fun setPendingItem(next: ComposeKey?) {
        // A null argument clears the pending item unconditionally; no queue check applies.
        if (next == null) {
            player.pendingItem = null
            return
        }
        // ignoriere wenn schon current oder nicht in queue
        val cur = player.currentChannel
        if ((cur != null) && (next.key == cur.key)) return
        // Only an item whose key is in the current channel list is accepted; an unknown key leaves
        // the pending item unchanged.
        player.channels.value.firstOrNull { it.key == next.key }?.let {
            player.pendingItem = next
        }
    }

    fun getNextItems(item: ComposeKey): List<ComposeKey> {
        // Example: if the sorted duplicates have keys A, B, C and the item is B, idx is 1 and the
        // result is [C]. An item without duplicates gets an empty list, because findDuplicates
        // returns none.
        val all = findDuplicates(item)
        val idx = all.indexOfFirst { it.key == item.key }
        if (idx < 0) return emptyList()
        return all.drop(idx + 1)
    }

    // --- Channel navigation ---

    fun findDuplicates(ab: ComposeKey): List<ComposeKey> {
        val channelId = ab.familyId()
        val group = ab.group
        val variant = ab.variantKey()
        val all = player.channels.value.filter { ch ->
            ch.familyId() == channelId && ch.group == group && ch.variantKey() == variant
        }
        // A single match is only the item itself, so fewer than two matches yield an empty list;
        // otherwise the matches come back in ascending sortOrder.
        return if (all.size >= 2) all.sortedBy { it.sortOrder } else emptyList()
    }

    fun getSameCategoryItems(ab: ComposeKey): ArrayList<ComposeKey>? {
        val cat = StreamCategory.fromKey(ab.kind)
        // A kind with no StreamCategory maps to -1, which the when below handles as its own case.
        val catOrd = if (cat != null) StreamCategoryMappings.switchMap[cat.ordinal] else -1
        // The remapped ordinal becomes a comparison value; for example, an unknown category (-1)
        // gives 1 and 5 gives 0. Any other value aborts the whole lookup with null.
        val targetKind = when (catOrd) {
            -1 -> 1; 1 -> 5; 2 -> 4; 3 -> 3; 4 -> 2; 5 -> 0
            else -> { Preconditions3.noWhenBranchMatched(); return null }
        }
        val duplicates = findDuplicates(ab)
        val result = ArrayList<ComposeKey>()
        for (candidate in duplicates) {
            // The source item itself is skipped, so the result holds only other variants.
            if (candidate.key == ab.key) continue
            val candCat = StreamCategory.fromKey(candidate.kind)
            val candOrd = if (candCat != null) StreamCategoryMappings.switchMap[candCat.ordinal] else -1
            val candKind = when (candOrd) {
                -1 -> 1; 1 -> 5; 2 -> 4; 3 -> 3; 4 -> 2; 5 -> 0
                else -> { Preconditions3.noWhenBranchMatched(); return null }
            }
            // A candidate is kept only when its value equals the source's, and kept items stay in
            // sortOrder because duplicates is already sorted.
            if (candKind == targetKind) result.add(candidate)
        }
        return result
    }
    /** The ladder plays a variant of the family (it leaves the queue): the new session keeps the ladder's state. */
    fun removeFromQueue(item: ComposeKey) {
        // Clearing pendingItem first keeps it from still pointing at the item that is now being
        // tuned.
        if (player.pendingItem?.key == item.key) player.pendingItem = null
        // The flag is set before tuneToItem, so the tune call already sees it.
        player.qualityLadder.endpointChanging = true
        tuneToItem(item)
    }

    fun updateSpeedFromUser(speed: Double) {
        player._speed.value = speed
        // The speed state changes at once; the watchdog run with the new speed is launched on the
        // manager's scope and does not block the caller.
        player.scope.launch { StreamWatchdog(speed).runForPlayback(player) }
    }
    // --- Tune ---

    fun tuneToItem(item: ComposeKey) {
        // Passes false as the second tune argument, the same value that restartCurrent and the
        // retry countdown use.
        player.tuneChannel(item, false)
    }

    /**
     * true holds the picture (paused for the reserve wait; a stop lifts it), false lets it play; either way a
     * running wake tick of buffer stage 2 (BufferHoldTask, marked by hlsOnly) does not pause it again.
     */
    fun setAutoPlay(enabled: Boolean) {
        val mpv = player.mpv
        player.scope.launch {
            // All writes run on the engine thread, so they are ordered with the other engine tasks
            // there.
            withContext(mpv.engineThread.dispatcher) {
                mpv.pausedForBuffer = enabled
                mpv.hlsOnly = false
                // A zero handle means no engine instance, so only the flags change and the pause
                // property is left alone.
                if (mpv.mpvHandle != 0L) MPVNative.nativeSetPropertyFlag(mpv.mpvHandle, "pause", enabled)
            }
        }
    }

    /** Plays at [speed] (the reserve builder plays slower and goes back to 1.0). */
    fun setSpeed(speed: Double) = player.mpv.setSpeed(speed)

    // --- Reset/restart ---

    suspend fun stopAndReset() {
        // Any failure of the stop sequence is swallowed, so the caller continues as if the stop
        // had succeeded.
        try {
            player.mpv.runStopSequence()
        } catch (_: Throwable) {
        }
    }

    suspend fun loadUrl(url: String): Any? =
        withContext(Dispatchers.IO) {
            // The provider lookup runs on the IO dispatcher, off the caller's thread.
            player.providerAccount(url)
        }

    // --- MPV property helpers ---

    suspend fun runEngineCommand(name: String, argument: String, first: Double, second: Double): String? =
        try {
            // Cancellation is rethrown so the calling coroutine still stops; any other error
            // returns its message, or a fixed German fallback text, in place of a result.
            withContext(player.mpv.engineThread.dispatcher) {
                EngineCommandTask(player.mpv, name, argument, first, second).invoke(this)
            } as String?
        } catch (e: CancellationException) { throw e
        } catch (t: Throwable) { t.message ?: "Engine-Fehler" }

    suspend fun hasVideoTrack(): Boolean =
        try {
            // Any failure, cancellation included, reads as no video track.
            withContext(player.mpv.engineThread.dispatcher) { EngineCheckTask(player.mpv).invoke(this) } as Boolean
        } catch (_: Throwable) { false }

    suspend fun hasProperty(name: String): Boolean =
        try {
            withContext(player.mpv.engineThread.dispatcher) { EngineCheckTask(player.mpv, name, 2).invoke(this) } as Boolean
        } catch (_: Throwable) { false }

    suspend fun getPropertyValue(name: String): String? =
        try {
            // One query task serves three helpers; only the trailing mode number (0, 1, 2)
            // differs, and each cast must match the type that mode returns.
            withContext(player.mpv.engineThread.dispatcher) { EngineQueryTask(player.mpv, name, 0).invoke(this) } as String?
        } catch (t: Throwable) { null }

    suspend fun hasVideoProperty(name: String): String? =
        try {
            withContext(player.mpv.engineThread.dispatcher) { EngineQueryTask(player.mpv, name, 1).invoke(this) } as String?
        } catch (t: Throwable) { null }

    suspend fun getPropertyOrFalse(name: String): Boolean =
        try {
            withContext(player.mpv.engineThread.dispatcher) { EngineQueryTask(player.mpv, name, 2).invoke(this) } as Boolean
        } catch (_: Throwable) { false }

    fun restartCurrent() {
        // With no current channel the method returns without tuning.
        player.tuneChannel(player.currentChannel ?: return, false)
    }

    fun resetItem(ab: ComposeKey) {
        player.setCurrentChannel(ab)
        player._openStream.value = ab

        val job = player.maintenanceJob
        // Only a running maintenance job is restarted: it is cancelled, cleared and scheduled
        // again. With none running, nothing is scheduled.
        if (job != null) {
            job.cancel(null)
            player.maintenanceJob = null
            player.scheduleMaintenance()
        }

        // Analytics
        val channelId = ab.id ?: return
        player.analytics.logEvent(
            channelId = channelId,
            channelName = player.displayNames[channelId] ?: channelId,
            channelGroup = ab.group,
            category = ab.displayName,
            kind = AreaKind.LIVE,
            streamType = player.qualityLadder.modeState.value.code,
            kindCode = ab.kind
        )
    }

    fun isHlsStream(ab: ComposeKey): Boolean {
        val url = ab.url ?: return false
        // Both conditions are required: the id must be among the open streams and the URL must end
        // in .ts or .m3u8. A null URL returns false.
        val isOpen = player.openStreams.containsKey(ab.id)
        return isOpen && (url.endsWith(".ts") || url.endsWith(".m3u8"))
    }

    val isActive: Boolean get() = player.activeFlow.value

    companion object {
        @JvmStatic
        fun showError(controller: PlayerController, title: String, message: String) {
            // Reports with a null third argument, where the retry countdown passes the wait time.
            controller.player.errorReporter.report(title, message, null)
        }
    }
}
