package unnamed;

/** Compose's Snapshot as a handle (R8 name): made current, restored, disposed; hands on to the real runtime. */
public final class SnapshotHandle {
    public final androidx.compose.runtime.snapshots.Snapshot snapshot;

    public SnapshotHandle(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** Makes this snapshot the thread's current one; returns the one it replaced. */
    public SnapshotHandle makeCurrent() {
        return new SnapshotHandle(snapshot.makeCurrent());
    }

    /** Makes previous the thread's current snapshot again. */
    public static void restore(SnapshotHandle previous) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent().restoreCurrent(previous.snapshot);
    }

    public void dispose() {
        snapshot.dispose();
    }
}
