package unnamed;

/** An R8-merged lambda class, by kind, with the flows it captures (kind 7: combine's array factory); its bodies are not in the tree. */
public final class ArrayMerge {
    public final int kind;
    public final Object[] values;

    public ArrayMerge(int kind, Object[] values) {
        this.kind = kind;
        this.values = values;
    }
}
