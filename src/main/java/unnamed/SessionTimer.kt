package unnamed

import java.time.Duration
import java.time.Instant

/** Marks when the network last changed; an HTTP 458 soon after it is blamed on that change. */
class SessionTimer {
    @JvmField @Volatile var markedAt: Instant? = null

    companion object {
        /** How long after the mark a provider still counts the old address against the limit. */
        @JvmField val EPISODE_SERVER_SETUP_GRACE: Duration = Duration.ofSeconds(30)
    }
}
