package unnamed

import kotlin.time.Duration.Companion.seconds

/** Holder: kotlin.time durations made from a count, held as nanoseconds (as in StallInfo). */
object DurationFactory {
    @JvmStatic
    fun seconds(count: Int): Long = count.seconds.inWholeNanoseconds
}
