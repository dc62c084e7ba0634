package unnamed;

/** androidx.savedstate's restored-state errors (R8 name). */
public final class KeyErrors {
    private KeyErrors() {
    }

    /** A key of the restored state that holds no Bundle. */
    public static void missingBundle(String key) {
        throw new IllegalStateException("The saved state value associated to the key '" + key + "' is not a Bundle");
    }
}
