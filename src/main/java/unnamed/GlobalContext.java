package unnamed;

/** Compose's GlobalSnapshot: Snapshot.current() gives one when no snapshot is entered. */
public final class GlobalContext extends Snapshot {
    public GlobalContext(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        super(snapshot);
    }
}
