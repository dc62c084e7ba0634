package unnamed;

/** Compose's LazyLayoutPrefetchState.PrefetchHandle: one scheduled prefetch. */
public interface PrefetchHandle {
}
