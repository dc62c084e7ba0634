package unnamed;

/** Holder for data-class hashCode steps: only the members the code calls. */
public final class HashMath {
    private HashMath() {}

    /** One hashCode step for an object field: (hash + value.hashCode()) * multiplier. */
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
