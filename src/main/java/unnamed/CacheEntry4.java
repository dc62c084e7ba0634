package unnamed;

/** Compose's AnimationVector: the base of the animation value vectors (no members of its own are called yet). */
public abstract class CacheEntry4 {
}
