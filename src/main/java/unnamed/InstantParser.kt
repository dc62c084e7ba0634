package unnamed

import java.time.Instant

/** An Xtream date (exp_date): see [parseInstant]. */
object InstantParser {
    @JvmStatic
    fun parse(text: String?): Instant? = text.parseInstant()

    /** [parse] under the name CacheRefreshCoroutine calls (as Conversions). */
    @JvmStatic
    fun instantOrNull(text: String?): Instant? = parse(text)

    /** Compose's packFloats (R8 merged it here; BoundsEmitter packs the two fling velocities with it). */
    @JvmStatic
    fun packFloats(x: Float, y: Float): Long = LongArrays.packFloats(x, y)
}
