package unnamed;

/** Compose's SnapshotMutationPolicy as MutableLongState names it (dq0 under another name; DeviceHelper is one). */
public interface Equality extends dq0 {
}
