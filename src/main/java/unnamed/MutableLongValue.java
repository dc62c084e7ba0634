package unnamed;

/** Compose's MutableLongState (the interface) with SnapshotMutableState's policy, as MutableLongState implements them. */
public interface MutableLongValue {
    long getLongValue();

    void setLongValue(long value);

    Equality policy();
}
