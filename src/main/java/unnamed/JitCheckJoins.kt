package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import java.time.Instant
import kotlin.time.Duration

// The names under which JitCheckCoroutine.kt (the ladder's JIT check, no caller) reads the ladder and its player.

/** The check's owner is the quality ladder (its controller, notice, events and the channel's JIT state). */
typealias PlaybackSupervisor = QualityLadder

/** The ladder's notice cell (noticeState), written; null takes the notice back. */
fun QualityLadder.setNotice(notice: Any?) = noticeState.setValue(notice)

/** An event of the ladder (emitEvent: journal, event bus, the session's switches). */
fun QualityLadder.session3(kind: String, message: String, value: Double?) = emitEvent(kind, message, value)

/** When mpv last reported a PTS break (MpvPlayer.lastPtsBreakAt, set by its log reader). */
val QualityLadder.lastPtsAlert: Instant? get() = player.mpv.lastPtsBreakAt

/**
 * The recovery controller's consent to the JIT speed (JitSpeed, "JIT speed", which no other step asks for), asked
 * as the ladder asks for its other steps (AppUtils.decide at the ladder's clock).
 */
fun QualityLadder.lastSignalLevel(): Boolean = AppUtils.decide(JitSpeed, clock2.now()).allowed

/**
 * Called by the JIT check after the controller's consent, before it reports and lowers the speed. No file in the
 * tree says what it does (no other caller, no field it could stamp), so it does nothing.
 */
@Suppress("UnusedReceiverParameter")
fun QualityLadder.lastHeartbeat() {}

/** The player's buffer readings, as JitCheckCoroutine names them: the manager's mpv player. */
val PlaybackManager.playbackStats: MpvPlayer? get() = mpv

/** Media buffered ahead of the position; null while mpv has not said (MpvPlayer.bufferAhead()). */
val MpvPlayer.bufferLength: Duration? get() = bufferAhead()

/** The channel's JIT state on the ladder (bufferState3): inactive until the JIT check finds just-in-time delivery. */
sealed class JitPhase

object JitInactive : JitPhase()

/** Found at [sample] seconds of buffer, at [since]; the speed was lowered to 0.97 then. */
class JitActive(@JvmField val sample: Double, @JvmField val since: Instant) : JitPhase()

/** The player's quality state (PlaybackManager.qualityState): idle, in a burst, or steady after one. */
sealed class QualityBurstState

object QualityIdle : QualityBurstState()

/** In a burst; [sample] is the buffer reading taken at the burst. */
class QualityBurst(@JvmField val sample: BurstSample) : QualityBurstState()

/** Steady after a burst; [sample] is the buffer reading taken at the burst. */
class QualitySteady(@JvmField val sample: BurstSample) : QualityBurstState()

/** A buffer reading at a burst: media buffered ahead, null if mpv had not said. */
class BurstSample(val buffer: Duration?)
