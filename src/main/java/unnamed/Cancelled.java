package unnamed;

/** Compose's SnapshotApplyResult.Failure: the snapshot could not apply (its parent finished or was cancelled). */
public final class Cancelled extends ApplyResult {
    public final SnapshotTask snapshot;

    public Cancelled(SnapshotTask snapshot) {
        this.snapshot = snapshot;
    }
}
