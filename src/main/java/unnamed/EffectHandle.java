package unnamed;

/** A disposable effect's result (Compose's DisposableEffectResult) with the two objects it ties together. */
public final class EffectHandle {
    public final int kind;
    public final Object first;
    public final Object second;

    public EffectHandle(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
