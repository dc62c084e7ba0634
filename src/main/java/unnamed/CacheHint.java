package unnamed;

/** Coil's RealInterceptorChain as createDrawableResult reads it: cached is its isPlaceholderCached. */
public final class CacheHint {
    public boolean cached;
}
