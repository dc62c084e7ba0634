package unnamed;

/** A pool of up to maxSize objects (androidx.core's Pools.SimplePool, R8 name). */
public final class ObjectPool extends androidx.core.util.Pools.SimplePool<Object> {
    public ObjectPool(int maxSize) {
        super(maxSize);
    }
}
