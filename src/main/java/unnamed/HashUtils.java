package unnamed;

/** Holder for one data-class hashCode step of a packed field: (acc + Long.hashCode(value)) * multiplier. */
public final class HashUtils {
    private HashUtils() {}

    public static int combine(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
