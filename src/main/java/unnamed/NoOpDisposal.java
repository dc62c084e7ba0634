package unnamed;

/** A disposable effect's result that does nothing when disposed. */
public final class NoOpDisposal {
    public final int kind;

    public NoOpDisposal(int kind) {
        this.kind = kind;
    }
}
