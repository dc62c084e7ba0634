package unnamed;

/**
 * Compose's CacheDrawScope under its R8 name, as TimeWindow kind 0 (a drawWithCache block) reads it:
 * its cache parameters' size and onDrawBehind. Nothing in the tree creates one; the draw's body is not
 * in the tree.
 */
public abstract class PaintScope {
    /** The cache parameters: the size (packed floats) the cache is built for. */
    public Metrics metrics;

    /** onDrawBehind: the DrawResult that runs the block before the content. */
    public abstract Object draw(Transform block);

    public interface Metrics {
        long sizePacked();
    }
}
