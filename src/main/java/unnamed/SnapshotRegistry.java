package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Compose's snapshot globals (SnapshotKt, R8 name) as the snapshot-flow copies reach them: the lock and the copies'
 * apply observers; advancing the global snapshot hands on to the real runtime.
 */
public final class SnapshotRegistry {
    public static final Object lock = new Object();
    public static final Object globalState = androidx.compose.runtime.snapshots.Snapshot.Companion;
    public static List applyObservers = Collections.emptyList();

    private SnapshotRegistry() {
    }

    public static void advance(Object state) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
    }
}
