package unnamed;

import androidx.compose.runtime.Composer;

/** Holder for data-class toString / hashCode steps: only the members the code calls. */
public final class Format2 {
    private Format2() {}

    /** One hashCode step for an int field: (acc + value) * multiplier. */
    public static int combineHash(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static String finish(StringBuilder sb, double value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** One hashCode step for an int field: (acc + value) * multiplier. */
    public static int hashInt(int value, int acc, int multiplier) {
        return combineHash(value, acc, multiplier);
    }

    /** stringResource(id) in its own replace group (key), as ContentLambda's list texts name it. */
    public static String applySettings(Composer composer, int key, int id, Composer current, boolean unused) {
        composer.startReplaceGroup(key);
        String text = NumericHelpers.stringResource(id, current);
        composer.endReplaceGroup();
        return text;
    }
}
