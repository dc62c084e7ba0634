package unnamed;

/**
 * The hover-icon node's ancestor visitors by kind (2: the nearest node whose hover is in progress), keeping the match
 * in {@link #found} (an R8 lambda class). Declared only: their bodies are not in the tree.
 */
public final class NodeMatcher implements Transform {
    public final ChannelRef found;
    public final int kind;

    public NodeMatcher(ChannelRef found, int kind) {
        this.found = found;
        this.kind = kind;
    }

    @Override
    public Object apply(Object p0) {
        throw new UnsupportedOperationException("NodeMatcher kind " + kind + ": the visitor's body is not in the tree");
    }
}
