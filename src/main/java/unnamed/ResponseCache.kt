package unnamed

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/**
 * The provider requests of each account (host and user): fetch counts those under way in the
 * account's ProfileEntry; on quit the open ones are closed.
 */
class ResponseCache {
    @JvmField val profiles: MutableMap<String, ProfileEntry> = ConcurrentHashMap()

    suspend fun <T> fetch(host: String, user: String, action: String, block: suspend () -> T): T {
        val entry = profiles.computeIfAbsent("$host|$user") { ProfileEntry("$host|$user") }
        synchronized(entry) { entry.activeCount++ }
        try {
            return block()
        } finally {
            synchronized(entry) { entry.activeCount-- }
        }
    }

    /** Closes every open connection of the entry; the caller holds the entry's lock. */
    fun close(entry: ProfileEntry, reason: String) {
        val open = ArrayList(entry.connections)
        entry.connections.clear()
        entry.activeCount = 0
        for (connection in open) {
            // Closing is best effort; the process is about to end.
            runCatching { connection.close() }
        }
        Log.i("neverlag-test", "${open.size} Verbindung(en) von ${entry.id} geschlossen$reason")
    }

    companion object {
        @JvmField val instance = ResponseCache()
        /** The same object under the name the Kotlin callers use. */
        val shared: ResponseCache get() = instance
    }
}
