package unnamed;

/** The lock object of a SizedLruCache (androidx.collection's LruCache keeps a plain lock object). */
public final class CacheLock {
}
