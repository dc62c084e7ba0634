package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import java.time.Instant
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

// HwdecRecoveryJob's names for the built MpvPlayer's software-fallback healing (ObservedStringTask
// closes it when hardware comes back, PlaybackMonitor.awaitHwdecRecovery reports a failure).

/** The recovery policy (RECOVER heals, OBSERVE_ONLY only reports). */
typealias HwdecState = RecoveryPolicy

val MpvPlayer.eventSink: RecoveryPolicy get() = recoveryPolicy

val MpvPlayer.bufferSeconds: Double get() = bufferSeconds()

val MpvPlayer.currentHwdec: String? get() = hwdecCurrent

/** When the running healing started; null while none runs. */
var MpvPlayer.playbackStart: Instant?
    get() = recoveryStartedAt
    set(value) { recoveryStartedAt = value }

var MpvPlayer.sessionJob: Job?
    get() = recoveryJob
    set(value) { recoveryJob = value }

/** Waits for hardware to come back; after 5 s without it the healing is reported as failed. */
suspend fun MpvPlayer.finishHwdecRecovery() = coroutineScope { with(PlaybackMonitor(this@finishHwdecRecovery)) { awaitHwdecRecovery() } }

/** A soft reload of the live source (new connection, picture from its first RAP); false when none can start. */
fun MpvPlayer.softReload(reason: String): Boolean {
    val source = currentSource ?: return false
    if (!setVideoOutput(ReloadKind.SOFT, SeekMode.NEW_SOURCE)) return false
    note(null, reason)
    reconnect(source)
    return true
}

/** The recovery coordinator's actions HwdecRecoveryJob asks about: the healing of a software fallback. */
object DecisionKind {
    @JvmField val HWDEC_RECOVERY: ControllerAction = Healing
}

/** The coordinator's answer now (AppUtils.decide at the current time). */
fun AppUtils.Companion.decideNow(action: ControllerAction): ControllerDecision = AppUtilsControllerDecisions.decide(action)

// MpvCoreReattach's names: the window's surface the player keeps (bound before the core exists too),
// and the cancelling of pending reloads a hard load does.
var MpvPlayer.overlaySurface: android.view.Surface?
    get() = surface
    set(value) { surface = value }

fun MpvPlayer.cancelSoftReload(reason: String) = cancelPending(reason)

// PlayerWatchdog's names: the A/V offset mpv reports (avsync) and the buffer ahead (nanoseconds, StallInfo).
val MpvPlayer.cumulativeDelay: Double get() = avSync

fun MpvPlayer.getPosition(): Long = cacheAhead?.value ?: 0L
