package unnamed;

/**
 * Compose's SnapshotIdSet as the snapshot copies (PendingTask, SnapshotTask) name it: an immutable set of snapshot
 * ids. Its bit-set bodies are not in the tree.
 */
public final class Meta {
    /** The empty set. */
    public static final Meta EMPTY = new Meta();

    /** The set without id. */
    public Meta without(long id) {
        throw missing("without");
    }

    /** The set with id. */
    public Meta with(long id) {
        throw missing("with");
    }

    /** The set without other's ids (the nested snapshot's previous ids, as its parent takes them). */
    public Meta andNot(Meta other) {
        throw missing("andNot");
    }

    /** The ids of this set and of other. */
    public Meta combine(Meta other) {
        throw missing("combine");
    }

    private static UnsupportedOperationException missing(String name) {
        return new UnsupportedOperationException("Meta." + name + ": the snapshot id set's body is not in the tree");
    }
}
