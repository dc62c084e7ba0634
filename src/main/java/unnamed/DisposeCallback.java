package unnamed;

/**
 * R8 lambda class (kinds 0, 2, 3 …): the dispose results of SwitchedLambda's effects, over the registry and
 * the entry they added; their bodies are not in the tree, so it holds only what it is constructed with.
 */
public final class DisposeCallback {
    public final int kind;
    public final Object owner;
    public final Object entry;

    public DisposeCallback(int kind, Object owner, Object entry) {
        this.kind = kind;
        this.owner = owner;
        this.entry = entry;
    }

    /** Kind 13 (RecorderStateHandler case 6) holds the manager alone. */
    public DisposeCallback(int kind, Object owner) {
        this(kind, owner, null);
    }
}
