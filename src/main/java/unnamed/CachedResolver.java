package unnamed;

/** The outline cache of the draw copies: the shape's outline for a size and direction. Its resolve is not in the tree. */
public final class CachedResolver {
    public final Theme shape;
    public final long size;
    public final LayoutDirection layoutDirection;

    public CachedResolver(Theme shape, long size, LayoutDirection layoutDirection, Object density) {
        this.shape = shape;
        this.size = size;
        this.layoutDirection = layoutDirection;
    }

    public SessionState2 resolve(Theme shape, long size, LayoutDirection layoutDirection, Object density) {
        throw new UnsupportedOperationException("CachedResolver.resolve: the shape's outline is not in the tree");
    }
}
