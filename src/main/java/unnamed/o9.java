package unnamed;

/** An R8-merged lambda class, by kind, with the two values it captures; its bodies are not in the tree. */
public final class o9 {
    public final int kind;
    public final Object first;
    public final Object second;

    public o9(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
