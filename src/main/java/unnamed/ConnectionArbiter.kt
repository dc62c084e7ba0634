package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** What a provider connection is used for. */
enum class SlotPurpose { PLAYBACK, RECORDING, CATALOG_IMPORT, EPG_IMPORT }

/** One connection held from an arbiter; given back with [ConnectionArbiter.release]. */
class SlotLease(val purpose: SlotPurpose)

sealed interface SlotResult

class SlotGranted(val lease: SlotLease) : SlotResult

/** Every slot is taken; [holders] says by what, so the caller can decide whom to displace. */
class SlotDenied(val holders: Set<SlotPurpose>) : SlotResult

/**
 * Hands out at most [maxConnections] connections of one provider at a time. A full arbiter
 * refuses; it never takes a slot away by itself — the caller stops the holder and asks again.
 */
class ConnectionArbiter(val maxConnections: Int) {
    private val mutex = Mutex()
    private val leases = ArrayList<SlotLease>()

    suspend fun acquire(purpose: SlotPurpose): SlotResult = mutex.withLock {
        if (leases.size >= maxConnections) {
            return SlotDenied(leases.mapTo(LinkedHashSet()) { it.purpose })
        }
        val lease = SlotLease(purpose)
        leases.add(lease)
        SlotGranted(lease)
    }

    /** Releasing a lease twice, or one of another arbiter, does nothing. */
    suspend fun release(lease: SlotLease) {
        mutex.withLock { leases.removeAll { it === lease } }
    }

    suspend fun activeCount(): Int = mutex.withLock { leases.size }
}
