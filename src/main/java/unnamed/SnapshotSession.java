package unnamed;

/**
 * Compose's MutableSnapshot as ArgumentedFunction selector 7 opens one: its id, invalid set, and read and
 * write observers. The snapshot's own body is Compose's, not in the tree; nothing opens one here.
 */
public final class SnapshotSession {
    public final long id;
    public final SnapshotSource invalid;
    public final Transform readObserver;
    public final Transform writeObserver;

    public SnapshotSession(long id, SnapshotSource invalid, Transform readObserver, Transform writeObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }
}
