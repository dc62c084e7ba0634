package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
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

    /** The composer's composite key hash as an Int, Long.hashCode of compositeKeyHashCode (R8 merged it here; SegmentWriter). */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun compositeKeyHash(composer: Composer): Int = composer.compositeKeyHashCode.hashCode()
}
