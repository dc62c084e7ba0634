package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** Runs the provider requests and counts those under way per account (host and user). */
class ResponseCache {
    val active = ConcurrentHashMap<String, AtomicInteger>()

    suspend fun <T> fetch(host: String, user: String, action: String, block: suspend () -> T): T {
        val count = active.getOrPut("$host|$user") { AtomicInteger() }
        count.incrementAndGet()
        try {
            return block()
        } finally {
            count.decrementAndGet()
        }
    }

    companion object {
        @JvmField val shared = ResponseCache()
    }
}
