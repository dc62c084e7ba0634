/*
 * Turns a keyboard capitalization code into its display name through one switch, with no state.
 */
package unnamed;

/** Holder: Compose's KeyboardCapitalization.toString. */
public final class Capitalization {
    private Capitalization() {}

    public static String name(int value) {
        switch (value) {
            case -1: return "Unspecified";
            case 0: return "None";
            case 1: return "Characters";
            case 2: return "Words";
            case 3: return "Sentences";
            // Any code outside -1 to 3 falls here.
            default: return "Invalid";
        }
    }
}
