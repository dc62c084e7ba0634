package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Compose's snapshot globals (SnapshotKt, R8 name) as the snapshot-flow copies reach them: the lock and the copies'
 * apply observers; advancing the global snapshot hands on to the real runtime.
 */
public final class SnapshotRegistry {
    public static final Object lock = new Object();

    /** The same lock and the next snapshot id, under the names a new snapshot session takes them by (ArgumentedFunction selector 7). */
    public static final Object LOCK = lock;
    public static long NEXT_ID = 1;

    /** SnapshotKt.optimisticMerges: the merged values of the snapshot's changed records; Compose's, not in the tree. */
    public static java.util.HashMap optimisticMerges(long currentId, SnapshotTask snapshot, Meta invalid) {
        throw new UnsupportedOperationException("SnapshotRegistry.optimisticMerges: the snapshot records' merge is not in the tree");
    }

    /** SnapshotKt.validateOpen: fails for a snapshot that is no longer open; Compose's open set is not in the tree. */
    public static void validateOpen(SnapshotTask snapshot) {
        throw new UnsupportedOperationException("SnapshotRegistry.validateOpen: the open snapshot set is not in the tree");
    }
    public static final Object globalState = androidx.compose.runtime.snapshots.Snapshot.Companion;
    public static List applyObservers = Collections.emptyList();

    private SnapshotRegistry() {
    }

    public static void advance(Object state) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
    }
}
