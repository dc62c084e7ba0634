package unnamed;

/** Shared R8 holder of library members: only the members the code calls. */
public final class Modular {
    private Modular() {
    }

    /** A string template "$count$text": the number, then the text. */
    public static String prefixNumber(String text, int count) {
        return count + text;
    }
}
