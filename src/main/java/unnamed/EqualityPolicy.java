package unnamed;

/** Compose's SnapshotMutationPolicy as the dependency tracker compares a derived state's values with it (R8 name). */
public interface EqualityPolicy {
    boolean areEqual(Object a, Object b);
}
