package unnamed;

/** Coil's StrongMemoryCache (R8 name): trims itself to a memory level. */
public abstract class StrongMemoryCache {
    public abstract void trim(int level);
}
