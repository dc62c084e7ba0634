/*
 * Hands out pool entries keyed by random UUIDs, guarded by a coroutine mutex so acquire, release
 * and currentSize see the map one call at a time. acquire either registers a new entry and returns
 * it as pending, or, when no slot is left, returns the modes of the entries already held.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ConnectionPool2(maxSize: Int) {

    private val maxSize: Int
    private val softLimit: Int

    private val mutex = Mutex()
    private val entries = LinkedHashMap<UUID, PoolEntry>()
    private val failure = Buffer2()
    private val spare = Buffer2()

    init {
        this.maxSize = Math.max(1, maxSize)
        // Keeps one slot in reserve. maxSize 3 gives softLimit 2, so acquire stops at two entries,
        // and maxSize 1 or less still gives softLimit 1.
        this.softLimit = Math.max(1, this.maxSize - 1)
    }

    suspend fun acquire(mode: AcquireMode): AcquireResult {
        mutex.withLock {
            // Small pools refuse prefetches whatever their fill level.
            if (mode == AcquireMode.PREFETCH && maxSize <= 2) {
                return ReadyResult(entries.values.map { it.mode });
            }
            // No free slot left: report the modes already in use
            if ((softLimit - entries.size) <= 0) {
                return ReadyResult(entries.values.map { it.mode });
            }
            val uuid = UUID.randomUUID();
            val entry = PoolEntry(uuid, mode);
            entries[uuid] = entry;
            return PendingResult(entry);
        }
    }

    suspend fun release(entry: PoolEntry) {
        mutex.withLock {
            if (entries.remove(entry.id) != null && failure.removeFirstOrNull() != null) {
                throw ClassCastException();
            }
        }
    }

    suspend fun currentSize(): Int {
        mutex.withLock {
            return entries.size;
        }
    }
}
