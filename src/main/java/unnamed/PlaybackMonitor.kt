/*
 * Runs the timed supervision of an MpvPlayer. Two delayed checks give up on a pending time-base
 * change or a hardware decoding recovery, a loop measures whether the engine thread still answers,
 * and a teardown runs when playback stops. Every routine reads and writes the player's shared
 * fields directly (markers, job handles, timestamps, reconnect state) and reports through
 * player.emitEvent. The delayed checks act only if their marker is still set once the delay ends,
 * so clearing the marker earlier disarms them.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import ch.valtevia.player.mpv.MPVNative
import ch.valtevia.player.mpv.MpvPlayer
import java.net.URI
import java.time.Duration
import java.time.Instant
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Coroutine bodies the player launches: one-shot watchdogs, the engine watchdog,
 * the once-per-second playback monitor and the stop sequence.
 */
internal class PlaybackMonitor(
    private val player: MpvPlayer,
) {
    private val logTag = "neverlag-mpv"

    /** Falls back to a hard rebuild when no RAP of the new time base arrived in time. */
    suspend fun CoroutineScope.awaitTimebaseRestart() {
        // The wait matches the 3.0 seconds printed in the event text, so both must change
        // together.
        delay(3000L)
        if (isActive) {
            if (player.pendingTimebase != null) {
                // Both restart markers are cleared before the rebuild, so the pending time-base
                // state does not outlive it.
                player.timebaseRestartAt = null
                player.pendingTimebase = null
                player.emitEvent(
                    "timeline-restart",
                    String.format(
                        Locale.ROOT,
                        "kein RAP der neuen Zeitbasis binnen %.0f s — harter Neuaufbau an der Live-Kante",
                        3.0,
                    ),
                    null,
                )
                // A false result from tryReconnect is reported with a second timeline-restart
                // event, and nothing else is attempted.
                if (!player.tryReconnect("timeline-restart", true, 1)) {
                    player.emitEvent(
                        "timeline-restart",
                        "Neuaufbau nicht möglich (kein Live-Ladebefehl) — Wiedergabe läuft aus dem Vorrat aus",
                        null,
                    )
                }
            }
        }
    }

    /** Reports a hardware decoding recovery that did not succeed within five seconds. */
    suspend fun CoroutineScope.awaitHwdecRecovery() {
        delay(5000L)
        if (isActive) {
            // The job clears its own handle here because it is finishing.
            player.hwdecRecoveryJob = null
            val startedAt = player.hwdecRecoveryStartedAt
            if (startedAt != null) {
                player.hwdecRecoveryStartedAt = null
                // For example, a recovery started 5230 ms ago gives 5230 / 1000.0 = 5.23, which is
                // printed as "5.2" and passed unrounded as the event value.
                val seconds = Duration.between(startedAt, Instant.now()).toMillis() / 1000.0
                player.emitEvent(
                    "hwdec-recovery-result",
                    String.format(
                        Locale.ROOT,
                        "gescheitert: nach %.1f s weiter Software (%s)",
                        seconds,
                        player.hwdec ?: "?",
                    ),
                    seconds,
                )
            }
        }
    }

    /** Pings the engine thread and reacts when it stops answering. */
    suspend fun CoroutineScope.watchEngine() {
        while (isActive) {
            delay(ENGINE_WATCH_INTERVAL.inWholeMilliseconds)
            val engine = player.engineThread
            try {
                // The heartbeat only runs when the engine scope gets to execute it, so a blocked
                // engine thread leaves lastEngineResponse stale while this loop keeps counting.
                engine.scope.launch { player.lastEngineResponse = SystemClock.elapsedRealtime() }
            } catch (e: Throwable) {
                // The heartbeat is best effort.
            }
            val elapsed = SystemClock.elapsedRealtime() - player.lastEngineResponse
            // For example, a last response at 12000 ms and a clock of 20000 ms give elapsed 8000,
            // which is checked against the threshold. No hang is declared while engineMutex is
            // locked.
            if (elapsed >= ENGINE_HANG_THRESHOLD.inWholeMilliseconds && !player.engineMutex.isLocked) {
                if (!player.hangRecoveryEnabled) {
                    val seconds = elapsed / 1000.0
                    player.emitEvent(
                        "engine-hang",
                        "HÄTTE: Neuaufbau — Engine-Thread «${engine.threadName}» antwortet seit " +
                            "${MpvPlayer.formatSeconds(seconds)} s nicht (nur beobachtend)",
                        seconds,
                    )
                    // Resetting the timestamp makes the observe-only report repeat only after
                    // another full threshold, not on every interval.
                    player.lastEngineResponse = SystemClock.elapsedRealtime()
                } else {
                    var source = player.currentSource
                    // VOD sources are rebuilt at the current playbackPosition so recovery resumes
                    // in place. Other kinds, and a null source, are passed unchanged.
                    if (source != null && source.kind is VodPlayback) {
                        source = StreamRequest.withSource(source, VodPlayback(player.playbackPosition))
                    }
                    player.recoverEngine(EngineHang(elapsed / 1000.0), source, true)
                }
            }
        }
    }

    /**
     * Stall watching and pending work are cancelled even without an mpv handle; the rest of the
     * teardown needs a nonzero handle.
     */
    suspend fun stopPlayback() {
        player.stallWatchJob?.cancel()
        player.stallWatchJob = null
        player.cancelPending("Wiedergabe gestoppt")
        if (player.mpvHandle != 0L) {
            player.logSessionEnd("Wiedergabe gestoppt")
            // A session summary is written only for sessions that were playing and rendered at
            // least 20 frames.
            if (player.isPlaying && player.renderedFrames >= 20) {
                player.writeSessionSummary("beendet (Stopp)")
            }
            try {
                player.command("stop")
            } catch (e: Throwable) {
                // Stopping continues even if mpv rejects the command.
            }
            player.isPlaying = false
            player.isStarting = false
            player.currentSource = null
            player.isLoading = false
            // The pause that buffering applied is lifted through the native handle, so it does not
            // stay set after the stop.
            if (player.pausedForBuffer) {
                player.pausedForBuffer = false
                MPVNative.nativeSetPropertyFlag(player.mpvHandle, "pause", false)
            }
            player.avSyncJob?.cancel()
            player.avSyncJob = null
            player.resetFrameTracking()
            player.resetStats()
            player.reconnectJob?.cancel()
            player.reconnectJob = null
            val reconnect = player.reconnectState
            reconnect.url = null
            reconnect.error = null
            reconnect.attemptAt = null
            player.releaseSurface()
            // The stop event and StoppedState are published only after awaitIdle returns, so
            // listeners see "stopped" after the engine has settled.
            player.awaitIdle()
            player.emitEvent("stop", "Wiedergabe gestoppt", null)
            player.setState(StoppedState)
        }
    }

    companion object {
        /** Ticks in a row needed before a broken timeline counts as healed. */
        private const val HEAL_TICKS = 5
    }
}
