package unnamed;

/** Holder of data-class hashCode steps over ints. */
public final class IntHashing {
    private IntHashing() {
    }

    /** (acc + value) * multiplier: a data-class hashCode step over an int. */
    public static int combineInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
