package unnamed;

/**
 * The hover-icon node's ancestor visitor that keeps the enclosing node with an icon in {@link #found} (an R8 lambda).
 * Declared only: its body is not in the tree.
 */
public final class RequesterFinder implements Transform {
    public final ChannelRef found;

    public RequesterFinder(ChannelRef found) {
        this.found = found;
    }

    @Override
    public Object apply(Object p0) {
        throw new UnsupportedOperationException("RequesterFinder: the visitor's body is not in the tree");
    }
}
