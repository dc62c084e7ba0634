package unnamed;

/** The tag helper (R8 name) of the key parameter names. */
public final class KeyParameters {
    private KeyParameters() {
    }

    public static String createTag(String name) {
        return name;
    }
}
