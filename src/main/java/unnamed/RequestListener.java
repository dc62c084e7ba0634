package unnamed;

/** Coil's EventListener, as buildCacheKey receives it (no member called). */
public interface RequestListener {
}
