package unnamed

import android.os.SystemClock

/** The monotonic clock incidents and governors are timed with. */
object ClockSource {
    /** Seconds since boot (elapsedRealtime). */
    @JvmStatic
    fun now(): Double = SystemClock.elapsedRealtimeNanos() / 1e9
}
