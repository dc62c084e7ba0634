package unnamed;

/** Holder for one data-class hashCode step over an int: (acc + value) * multiplier. */
public final class IntHashes {
    private IntHashes() {}

    public static int combine(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** combine under its R8 name. */
    public static int c(int value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }
}
