package unnamed;

/** The walker a Walkable hands out: its kind and the node it walks. */
public final class DefaultWalker implements Walker {
    public final int kind;
    public final Walkable node;

    public DefaultWalker(int kind, Walkable node) {
        this.kind = kind;
        this.node = node;
    }
}
