package unnamed

import ch.valtevia.player.playback.PlaybackError
import kotlin.time.Duration.Companion.nanoseconds

// What the engine watchdog (PlaybackMonitor.watchEngine, MpvPlayer.recoverEngine) and
// PlaybackWatchdog's deadlines and messages work with.

/** Why the engine counts as hung. */
sealed class StallCause

/** A channel switch reached no load within [seconds]. */
class StallCauseChannelSwitch(@JvmField val seconds: Double) : StallCause()

/** The engine thread has not answered for [seconds]. */
class StallCauseEngineThread(@JvmField val seconds: Double) : StallCause()

/** The mpv [command] got no answer within [seconds]. */
class StallCauseCommand(@JvmField val command: String, @JvmField val seconds: Double) : StallCause()

/** Whether one more rebuild fits into the rebuild window (PlaybackWatchdog.checkRebuildBudget). */
sealed class RebuildBudget

/** The rebuild may run as [attempt] of 3. */
class RebuildAllowed(@JvmField val attempt: Int) : RebuildBudget()

/** Three rebuilds in the window: playback ends with [error]. */
class RebuildBudgetExhausted(@JvmField val error: PlaybackError) : RebuildBudget()

/** The same things under the names EngineHangRecovery and PlaybackMonitor use. */
typealias EngineHang = StallCauseEngineThread
typealias VideoInfo = RebuildAllowed
typealias ErrorInfo = RebuildBudget
typealias ErrorDetail = RebuildBudgetExhausted

/** The rebuilt core waits for a surface before it loads. */
object AwaitingSurface : PlaybackState() {
    override fun toString() = "AwaitingSurface"
}

/** How often the engine thread is pinged, and how long its silence may last. */
internal val ENGINE_WATCH_INTERVAL = PlaybackWatchdog.CHECK_INTERVAL.nanoseconds
internal val ENGINE_HANG_THRESHOLD = PlaybackWatchdog.THREAD_STALL_TIMEOUT.nanoseconds

internal fun abandonedCoreMessage(elapsedMs: Long, released: Boolean): String =
    PlaybackWatchdog.describeTeardown(elapsedMs, released)
