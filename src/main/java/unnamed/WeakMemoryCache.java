package unnamed;

/** Coil's RealWeakMemoryCache (R8 name): drops the entries whose values were collected. */
public abstract class WeakMemoryCache {
    public abstract void flush();
}
