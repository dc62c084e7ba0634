/*
 * Maps an integer IME action code to its name: codes -1 through 7 each have one, and any other
 * value, such as 8 or -2, gives "Invalid".
 */
package unnamed;

/** Holder: Compose's ImeAction.toString. */
public final class ImeActionNames {
    private ImeActionNames() {}

    public static String name(int value) {
        switch (value) {
            case -1: return "Unspecified";
            case 0: return "None";
            case 1: return "Default";
            case 2: return "Go";
            case 3: return "Search";
            case 4: return "Send";
            case 5: return "Previous";
            case 6: return "Next";
            case 7: return "Done";
            default: return "Invalid";
        }
    }
}
