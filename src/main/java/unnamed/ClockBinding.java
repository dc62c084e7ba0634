package unnamed;

/** A clock source bound to its kind (media3 Clock default). */
public final class ClockBinding {
    public final ActionCompletion source;
    public final int kind;

    public ClockBinding(ActionCompletion source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
