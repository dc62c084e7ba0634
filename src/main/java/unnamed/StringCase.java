package unnamed;

import java.util.Locale;

/** Upper case in a fixed locale (media3's Util.toUpperInvariant). */
public final class StringCase {
    private StringCase() {
    }

    public static String toUpperCase(String text) {
        return text == null ? text : text.toUpperCase(Locale.US);
    }
}
