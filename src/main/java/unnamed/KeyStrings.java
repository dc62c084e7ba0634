package unnamed;

/** media3 Util.intToStringMaxRadix: the bundle key of a field number. */
public final class KeyStrings {
    private KeyStrings() {}

    public static String fromInt(int i) {
        return Integer.toString(i, Character.MAX_RADIX);
    }
}
