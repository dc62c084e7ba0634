package unnamed;

/** Fixed-point text of a number with [decimals] places, dot as separator. */
public final class NumberFormat {
    private NumberFormat() {
    }

    public static String formatFixed(double value, int decimals) {
        return String.format(java.util.Locale.ROOT, "%." + decimals + "f", value);
    }
}
