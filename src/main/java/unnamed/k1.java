package unnamed;

/**
 * An R8-merged suspend lambda class, by kind, with the two values it captures; kind 25 is WorkManager's network
 * request tracking block (registers a network callback). Its bodies are not in the tree; nothing here runs them.
 */
public final class k1 {
    public final Object first;
    public final Object second;
    public final Object completion;
    public final int kind;

    public k1(Object first, Object second, Object completion, int kind) {
        this.first = first;
        this.second = second;
        this.completion = completion;
        this.kind = kind;
    }
}
