package unnamed;

/** Holder for one data-class hashCode step of an int field: (acc + value) * multiplier. */
public final class IntHashing {
    private IntHashing() {}

    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    /** (acc + value) * multiplier: a data-class hashCode step over an int. */
    public static int combineInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
