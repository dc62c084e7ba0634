package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import ch.valtevia.player.mpv.MpvPlayer
import kotlin.coroutines.CoroutineContext

// The types the moved playback helpers (RetryWarnings.kt, PlaybackThrottlerDrops.kt) name and no
// file holds, with the members they call.

/**
 * The drop brake of a background job (PlaybackThrottler.monitorDrops): it pauses while the player
 * drops more than [MARGIN] frames per second above the baseline it settled on.
 */
class DropBrake(@JvmField var baseline: Double? = null) {
    fun shouldPause(dropsPerSecond: Double): Boolean = dropsPerSecond > (baseline ?: 0.0) + MARGIN

    companion object {
        const val MARGIN = 2.0
    }
}

/** The playing request's measures: the player's drops per second (MpvPlayer.dropsPerSecond). */
val PlaybackManager.request: MpvPlayer? get() = mpv.takeIf { it.fileLoaded2 }

/** A hint over the picture (Hint) and its countdown style, under the names the retry warnings use. */
typealias QualityHint = Hint

typealias HintKind = SourceStatus

/** Where a countdown's hints go. */
interface StatusHost {
    val status: HintSink
}

fun interface HintSink {
    fun post(hint: Hint?)
}

/** Something that recovers its view (the recovery loop runs it after the next frame). */
interface ValueOwner {
    suspend fun recover()
}

/** The frame clock of a coroutine context (Compose's MonotonicFrameClock). */
class FrameClock(private val clock: MonotonicFrameClock) {
    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = clock.withFrameNanos(onFrame)
}

fun frameClockOf(context: CoroutineContext): FrameClock =
    FrameClock(checkNotNull(context[MonotonicFrameClock]) { "kein Frame-Takt im Kontext" })
