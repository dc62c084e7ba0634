package unnamed;

/** Compose's Snapshot (R8 name): the current snapshot, handing on to the real runtime's. */
public final class Snapshot {
    public final androidx.compose.runtime.snapshots.Snapshot snapshot;

    public Snapshot(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public static Snapshot current() {
        return new Snapshot(androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent());
    }

    /** takeNestedSnapshot with readObserver told of every state read inside it. */
    public SnapshotHandle enter(Transform readObserver) {
        return new SnapshotHandle(snapshot.takeNestedSnapshot(read -> {
            readObserver.apply(read);
            return kotlin.Unit.INSTANCE;
        }));
    }
}
