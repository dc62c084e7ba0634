package unnamed;

/** Holder: one step of a Kotlin data class hashCode over a non-null String field. */
public final class HashCombiner {
    public static int combineString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
