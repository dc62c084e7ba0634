package unnamed;

/** The IndexOutOfBoundsException throw of bcprov's Hex decoder. */
public final class RangeChecks {
    private RangeChecks() {
    }

    public static void outOfRange(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
