package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Holder: kotlin.time conversions of a duration held as nanoseconds (see DurationFactory). */
object Durations {
    @JvmStatic
    fun toMillis(nanos: Long): Long = nanos.nanoseconds.inWholeMilliseconds

    @JvmStatic
    fun toSeconds(nanos: Long): Double = nanos.nanoseconds.toDouble(DurationUnit.SECONDS)

    /** kotlin.time's Long.toDuration (ContinuationTask kind 18's timeouts). */
    @JvmStatic
    fun toDuration(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)

    @JvmStatic
    fun toInt(nanos: Long, unit: DurationUnit): Int = nanos.nanoseconds.toInt(unit)

    /** The composer's composite key hash as an Int, Long.hashCode of compositeKeyHashCode (R8 merged it here; SegmentWriter). */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun compositeKeyHash(composer: Composer): Int = composer.compositeKeyHashCode.hashCode()
}
