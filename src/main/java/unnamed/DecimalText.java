package unnamed;

import java.util.Locale;

/** Holder for the number formatting the ladder texts use: only the members the code calls. */
public final class DecimalText {
    private DecimalText() {
    }

    /** The value with the given number of decimals and a dot, whatever the device locale. */
    public static String format(double value, int decimals) {
        return String.format(Locale.ROOT, "%." + decimals + "f", value);
    }
}
