package unnamed;

/** The R8 lambda class (kind 17) the fixups wrap their error context and writer in; its body is not in the tree. */
public final class ListenerAdapter {
    public final int kind;
    public final Object first;
    public final Object second;

    public ListenerAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
