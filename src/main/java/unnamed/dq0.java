package unnamed;

/** Compose's SnapshotMutationPolicy under its R8 name: a is equivalent. */
public interface dq0 {
    boolean a(Object a, Object b);
}
