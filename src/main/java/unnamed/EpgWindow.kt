package unnamed

import java.time.Duration
import java.time.Instant
import java.time.ZoneId

/**
 * The programme guide's window (SwitchedLambda case 20): by default it reaches back [DEFAULT_SPAN] to local
 * midnight, the week the guide cleanup keeps ([CleanupPolicy.cutoff]); a channel's longer catch-up window moves it back.
 */
object EpgWindow {
    @JvmField
    val DEFAULT_SPAN: Duration = Duration.ofDays(7)

    @JvmStatic
    fun windowStart(now: Instant, zone: ZoneId): Instant =
        now.atZone(zone).toLocalDate().minusDays(DEFAULT_SPAN.toDays()).atStartOfDay(zone).toInstant()
}
