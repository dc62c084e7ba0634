package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

/** Compose's OwnerSnapshotObserver as the placement scope reads it: the real SnapshotStateObserver it runs. */
public final class SnapshotObserver {
    public final SnapshotStateObserver observer;

    public SnapshotObserver(SnapshotStateObserver observer) {
        this.observer = observer;
    }
}
