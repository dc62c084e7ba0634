package unnamed;

/** Holder (R8 name): one step of a data class hashCode, (hash + value.hashCode()) * multiplier. */
public final class HashSupport {
    private HashSupport() {
    }

    public static int combine(int hash, int multiplier, Object value) {
        return HashCodes.combine(hash, multiplier, value);
    }
}
