package unnamed;

/** Compose's SnapshotIdSet (a snapshot's invalid set) under its R8 name, as a new snapshot session takes it. */
public interface SnapshotSource {
}
