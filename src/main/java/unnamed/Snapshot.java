package unnamed;

/**
 * Compose's Snapshot (R8 name): the current snapshot, handing on to the real runtime's. The record
 * functions MutableLongState calls (readable, currentRecord, overwritable, notifyWrite) work in Compose
 * on its own StateRecord / StateObject, not on the tree's Node / Observer: declared only.
 */
public class Snapshot extends SnapshotContext {
    /** Compose's snapshot lock (SnapshotKt.lock). */
    public static final Object lock = androidx.compose.runtime.snapshots.SnapshotKt.getLock();

    /**
     * Compose's global write observers as ComposeViewUtils' copy of GlobalSnapshotManager adds to them; the runtime's
     * own list is private to it and does not read this one.
     */
    public static java.util.List listeners = java.util.Collections.emptyList();

    public final androidx.compose.runtime.snapshots.Snapshot snapshot;

    public Snapshot(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public static Snapshot current() {
        androidx.compose.runtime.snapshots.Snapshot current = androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent();
        return current instanceof androidx.compose.runtime.snapshots.GlobalSnapshot ? new GlobalContext(current) : new Snapshot(current);
    }

    @Override
    public long getId() {
        return snapshot.getSnapshotId();
    }

    /** advanceGlobalSnapshot (after registering a global write observer): internal to Compose's runtime, declared only. */
    public static void apply() {
        throw new UnsupportedOperationException("Snapshot.apply: Compose's advanceGlobalSnapshot is internal to its runtime");
    }

    public static Node readable(Node record, Observer state) {
        throw new UnsupportedOperationException("Snapshot.readable: Compose reads only its own StateRecord");
    }

    public static Node currentRecord(Node record) {
        throw new UnsupportedOperationException("Snapshot.currentRecord: Compose reads only its own StateRecord");
    }

    public static Node overwritable(Node record, Observer state, SnapshotContext snapshot, Node candidate) {
        throw new UnsupportedOperationException("Snapshot.overwritable: Compose writes only its own StateRecord");
    }

    public static void notifyWrite(SnapshotContext snapshot, Observer state) {
        throw new UnsupportedOperationException("Snapshot.notifyWrite: Compose's write observers take its own StateObject");
    }

    /** takeNestedSnapshot with readObserver told of every state read inside it. */
    public SnapshotHandle enter(Transform readObserver) {
        return new SnapshotHandle(snapshot.takeNestedSnapshot(read -> {
            readObserver.apply(read);
            return kotlin.Unit.INSTANCE;
        }));
    }
}
