package unnamed;

/** Holder: a string template over two ints (the compiler's concat), as a data-class toString ends. */
public final class StringTemplates {
    private StringTemplates() {}

    public static String twoInts(int first, int second, String prefix, String label, String suffix) {
        return prefix + first + label + second + suffix;
    }
}
