package unnamed;

/** Coil's RealMemoryCache (R8 name): the strong and the weak memory cache. */
public final class MemoryHolder {
    public final StrongMemoryCache cache;
    public final WeakMemoryCache builder;

    public MemoryHolder(StrongMemoryCache cache, WeakMemoryCache builder) {
        this.cache = cache;
        this.builder = builder;
    }
}
