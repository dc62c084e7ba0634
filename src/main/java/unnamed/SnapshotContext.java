package unnamed;

/** Compose's Snapshot as MutableLongState reads it: the id its records are made under. */
public abstract class SnapshotContext {
    public abstract long getId();
}
