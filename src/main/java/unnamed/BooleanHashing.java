package unnamed;

/** Holder: one step of a Kotlin data class hashCode over a Boolean field. */
public final class BooleanHashing {
    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
