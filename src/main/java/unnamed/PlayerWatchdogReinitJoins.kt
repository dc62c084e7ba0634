package unnamed

import android.view.Surface
import ch.valtevia.player.mpv.MpvPlayer
import ch.valtevia.player.playback.`PlaybackError$TooManyReconnects`
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// PlayerWatchdogReinit's names on the built MpvPlayer: its steps as the engine-hang rebuild takes them
// (a fresh core through reattachCore, the stored surface restored, the picture awaited as
// waitForStableRecord does), with the retry policy that decides whether one more rebuild runs.

/**
 * The watchdog rebuild's retry policy: the rebuilds of the last minute ([entries], as the engine-hang
 * rebuilds count theirs); a fourth within the window gives up (TooManyReconnects).
 */
class ReinitRetryPolicy {
    @JvmField val entries = ArrayList<Instant>()

    /** When the last rebuild it allowed was started. */
    @JvmField var recoveringSince: Instant? = null

    /** One more rebuild: [Reinitialize] while at most three fall within the window, else [GiveUpState]. */
    fun recordAttempt(now: Instant): Any {
        val windowStart = now.minusMillis(Durations.toMillis(PlaybackWatchdog.REBUILD_WINDOW))
        entries.removeAll { it.isBefore(windowStart) }
        if (entries.size >= MAX_ATTEMPTS) return GiveUpState(`PlaybackError$TooManyReconnects`(entries.size))
        entries.add(now)
        return Reinitialize.INSTANCE
    }

    fun markRecovered(now: Instant) {
        recoveringSince = now
    }

    companion object {
        const val MAX_ATTEMPTS = 3
    }
}

/** The engine's state as the watchdog rebuild reports it. */
enum class EngineStatus { RUNNING, REINITIALIZING }

/** The error a give-up carries. */
val GiveUpState.reason: `PlaybackError$TooManyReconnects` get() = error

/**
 * Takes the engine down on its thread: pending reloads are cancelled, the relay closed and the core
 * destroyed (a new load builds a new one); the retry policy starts over. A [final] teardown lets go
 * of the view's surface too.
 */
fun MpvPlayer.teardown(final: Boolean) {
    cancelPending("Neuaufbau")
    closeRelay()
    isPlaying = false
    fileLoaded2 = false
    val handle = mpvHandle
    if (handle != 0L) {
        mpvHandle = 0L
        surfaceAttached = false
        val (freed, age) = destroyWithTimeout(handle)
        emitEvent("core", "mpv-Kern $generation abgebaut" + if (freed) "" else " (hängt noch)", age / 1000.0)
    }
    retryPolicy = ReinitRetryPolicy()
    if (final) surface = null
}

/** Whether the stored surface is (again) attached to the core, as the rebuild checks it before binding. */
fun MpvPlayer.overlaySurface(): Boolean = restoreSurface()

/** Loads [source] with a fresh core where there is none (reattachCore, on the engine thread). */
suspend fun MpvPlayer.loadFile(source: SourceInfo, holder: ValueHolder3?) =
    withContext(engineThread.dispatcher) { reattachCore(this@loadFile, holder, source as StreamRequest) }

/** Seconds until the loaded file shows a picture, counted from now; null when none came within [timeoutSeconds]. */
suspend fun MpvPlayer.awaitElapsed(timeoutSeconds: Double): Double? = waitForStableRecord(Instant.now(), timeoutSeconds)

/** The playback position (s) as a rebuild resumes it. */
val MpvPlayer.position: Double get() = playbackPosition

/** A position to resume at; none at the start. */
fun Double.toResumePosition(): Double? = takeIf { it > 0.0 }

/**
 * Rebuilds the engine as [attempt], [startOffsetSec] seconds after the first rebuild: a VOD source
 * resumes at [position]. The rebuild (PlayerWatchdogReinit) runs on the engine thread.
 */
fun MpvPlayer.reinitEngine(attempt: Int, startOffsetSec: Double, position: Double?) {
    val source = currentSource ?: return
    val session = if (position != null && source.kind is VodPlayback) StreamRequest.withSource(source, VodPlayback(position)) else source
    emitEvent("watchdog-reinit", String.format(Locale.ROOT, "Neuaufbau, Versuch %d/%d (%.1f s nach dem ersten)",
        attempt, ReinitRetryPolicy.MAX_ATTEMPTS, startOffsetSec), startOffsetSec)
    val startTime = Instant.now().minusMillis((startOffsetSec * 1000).toLong())
    val target: Surface? = surface
    reinitJob = engineThread.scope.launch { PlayerWatchdogReinit(this@reinitEngine, attempt, target, session, startTime).run() }
}

/** No rebuild brings the picture back: playback ends with [reason]. */
fun MpvPlayer.giveUp(reason: `PlaybackError$TooManyReconnects`) {
    reinitJob = null
    emitEvent("watchdog-reinit", "aufgegeben nach ${reason.attempts} Neuaufbauten", null)
    updateState(Failed(reason))
}
