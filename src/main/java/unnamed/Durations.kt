package unnamed

import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit

/** Holder: kotlin.time conversions of a duration held as nanoseconds (see DurationFactory). */
object Durations {
    @JvmStatic
    fun toMillis(nanos: Long): Long = nanos.nanoseconds.inWholeMilliseconds

    @JvmStatic
    fun toSeconds(nanos: Long): Double = nanos.nanoseconds.toDouble(DurationUnit.SECONDS)

    @JvmStatic
    fun toInt(nanos: Long, unit: DurationUnit): Int = nanos.nanoseconds.toInt(unit)
}
