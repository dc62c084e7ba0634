package unnamed;

/** Holder for one data-class hashCode step over a boolean: (acc + Boolean.hashCode(value)) * multiplier. */
public final class BooleanHashes {
    private BooleanHashes() {}

    public static int g(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
