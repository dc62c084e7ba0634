package unnamed;

/** kotlinx.collections.immutable's DeltaCounter: counts the keys a putAll found already present. */
public final class Counter {
    public int value;
}
