package unnamed;

/** Holder for one data-class hashCode step of an int field: (acc + value) * multiplier. */
public final class IntHashing {
    private IntHashing() {}

    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
