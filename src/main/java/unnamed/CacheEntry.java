package unnamed;

/** Base of the heap entries (kotlinx.coroutines ThreadSafeHeap); declares nothing. */
public abstract class CacheEntry {
}
