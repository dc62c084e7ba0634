package unnamed;

/** Compose's SnapshotApplyResult: SUCCESS, or a failure (Cancelled) naming the snapshot that could not apply. */
public abstract class ApplyResult {
    /** The changes were applied. */
    public static final ApplyResult SUCCESS = new ApplyResult() {
    };
}
