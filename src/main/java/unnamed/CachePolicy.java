package unnamed;

/** Coil's CachePolicy (R8 name): whether a cache is read. */
public enum CachePolicy {
    ENABLED(true),
    DISABLED(false);

    public final boolean enabled;

    CachePolicy(boolean enabled) {
        this.enabled = enabled;
    }
}
