package unnamed

import java.time.Instant

/** One playback health event (reconnect, stall, quality step …) for the health view. */
class HealthEvent(val kind: String, val message: String, val value: Double?, val time: Instant = Instant.now())

/** Where the player's health events go; the manager installs the listener. */
class HealthLog {
    @Volatile
    var listener: ((HealthEvent) -> Unit)? = null

    fun post(kind: String, message: String, value: Double?) {
        listener?.invoke(HealthEvent(kind, message, value))
    }

    companion object {
        @JvmField
        val instance = HealthLog()
    }
}
