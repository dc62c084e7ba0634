package unnamed

import java.time.Instant
import java.util.Locale

// The state and verdicts of the 1 Hz playback monitor (PlaybackStatusMonitor).

/** A broken timeline (cache span far beyond the cache) and its healing: ticks in a row back within bounds. */
class TimelineHealState {
    @JvmField var isBufferedSecs = false
    @JvmField var healCount = 0

    /** Seconds of rewind the cache may hold on top of twice the cache (timeshift). */
    @JvmField var rewindDepth = 0.0
    @JvmField var brokenSince: Instant? = null
}

/** What to do about a picture that stands after a time-base break: a reload (ReloadState), continuing, or nothing. */
interface TimelineVerdict
class ContinuingState(@JvmField val sinceFrame: Double, @JvmField val sinceBreak: Double) : TimelineVerdict
object NoTimelineAction : TimelineVerdict

/** One tick of healing a broken timeline. */
sealed interface HealProgress
object HealIdle : HealProgress
object HealReset : HealProgress
class HealCounting(@JvmField val count: Int) : HealProgress
class HealDone(@JvmField val buffer: Double) : HealProgress

/** One tick of delivery: cache speed (B/s), cache end and whether mpv waited for the cache. */
class DeliverySample(@JvmField val time: Instant, cacheSpeed: Long, @JvmField val cacheEnd: Double?, @JvmField val underrun: Boolean) {
    @JvmField val cacheSpeed = cacheSpeed.toDouble()
}

/** The delivery samples of the last 60 s. */
class DeliveryHistory {
    @JvmField val samples = ArrayList<DeliverySample>()
}

/** How the source delivers. */
sealed interface DeliveryPattern
object SteadyDelivery : DeliveryPattern
object UndeterminedDelivery : DeliveryPattern
class BurstDelivery(@JvmField val interval: Double) : DeliveryPattern
class UnderrunDelivery(@JvmField val count: Int) : DeliveryPattern

/** A delivery pattern with the media seconds gained per wall second and the bitrate (bit per media second). */
class DeliveryAnalysis(@JvmField val pattern: DeliveryPattern, @JvmField val rate: Double?, @JvmField val bitrate: Double?) {
    fun describe(): String {
        val text = when (pattern) {
            is SteadyDelivery -> "gleichmässig"
            is BurstDelivery -> String.format(Locale.ROOT, "schubweise, alle %.0f s", pattern.interval)
            is UnderrunDelivery -> "${pattern.count} Underruns in 60 s"
            is UndeterminedDelivery -> "unbestimmt"
        }
        val rateText = rate?.let { String.format(Locale.ROOT, ", Rate %.2f×", it) } ?: ""
        val bitrateText = bitrate?.let { String.format(Locale.ROOT, ", %.0f kbit/s", it / 1000.0) } ?: ""
        return text + rateText + bitrateText
    }
}

/** A connection whose bitrate collapsed after a healthy peak (times on ClockSource). */
class ZombieDetector {
    @JvmField var peakBitrate = 0L
    @JvmField var lowCount = 0
    @JvmField var flagged = false
    @JvmField var lastRebuildAt: Double? = null
    @JvmField var lastBudgetNoteAt: Double? = null
}

sealed interface ZombieVerdict
object ZombieQuiet : ZombieVerdict
object ZombieObserved : ZombieVerdict
object ZombieRebuild : ZombieVerdict
class ZombieBudgetBlocked(@JvmField val sinceRebuild: Double, @JvmField val nextIn: Double) : ZombieVerdict

/** What armed the A/V watch (shown in the resync reason). */
class AvSyncTrigger(@JvmField val label: String)

/** A/V drift after a trigger: since when it drifts, from which offset, and the last resync (times on ClockSource). */
class AvSyncWatch {
    @JvmField var trigger: AvSyncTrigger? = null
    @JvmField var triggeredAt = 0.0
    @JvmField var driftSince: Double? = null
    @JvmField var driftStart = 0.0
    @JvmField var resyncIssued = false
    @JvmField var lastResyncAt: Double? = null
}

sealed interface AvSyncVerdict
object AvSyncIdle : AvSyncVerdict
class AvSyncThrottled(@JvmField val sinceLast: Double) : AvSyncVerdict
class AvSyncResync(
    @JvmField val trigger: AvSyncTrigger,
    @JvmField val drift: Double,
    @JvmField val driftStart: Double,
    @JvmField val driftFor: Double,
    @JvmField val sinceTrigger: Double,
    @JvmField val secondsToConverge: Double?,
) : AvSyncVerdict

/** A buffer level (s) at System.nanoTime. */
class BufferSample(@JvmField val level: Double, @JvmField val nanoTime: Long) {
    /** nanoTime under the name TimeWindow's kind 5 prunes the history by. */
    @JvmField val timestamp: Long = nanoTime
}

class BufferHistory {
    @JvmField val samples = ArrayList<BufferSample>()
}

/** A measured delivery rate (media seconds per wall second). */
class RateMeasurement(@JvmField val rate: Double)

/** What a soft reload started by the monitor reacts to. */
enum class ReloadKind(@JvmField val label: String) : ReloadCause {
    SOFT("Zeitbasis-Sprung");

    override fun describe(): String = label
}
