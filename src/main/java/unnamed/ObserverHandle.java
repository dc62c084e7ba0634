package unnamed;

/** Compose's ObserverHandle (R8 name, kind 24): removes an apply observer from the snapshot registry. */
public final class ObserverHandle {
    public final int kind;
    public final Object observer;

    public ObserverHandle(int kind, Object observer) {
        this.kind = kind;
        this.observer = observer;
    }

    public void dispose() {
        synchronized (SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = CollectionUtil.minus(SnapshotRegistry.applyObservers, observer);
        }
    }
}
