package unnamed;

/** Holder for the string-concat and data-class hashCode steps the compiler emitted. */
public final class FormatUtils {
    private FormatUtils() {}

    /** One step of a data-class hashCode: (acc + value.hashCode()) * multiplier, null as 0. */
    public static int hashStep(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }


    /** The builder's text with the sequence's size appended. */
    public static String describe(SequenceHolder sequence, StringBuilder prefix) {
        return prefix.append(sequence.size()).toString();
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    /** The provider label "XC" + number (ProviderSyncer). */
    public static String concatNumber(String prefix, int value) {
        return prefix + value;
    }

    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    /** The same concat under the name DispatchingFunction calls. */
    public static String formatPrefixed(String prefix, String value) {
        return concat(prefix, value);
    }


    public static int hashString(int acc, int multiplier, String value) {
        return hashStep(acc, multiplier, value);
    }


    public static int hashLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** A data-class toString's start whose first field is a double: prefix, value, next label. */
    public static StringBuilder startWithDouble(double value, String prefix, String next) {
        return new StringBuilder(prefix).append(value).append(next);
    }

    /** Two int fields of a data-class toString: first, the second's label, second, the next label. */
    public static void appendPair(int first, int second, String secondLabel, String nextLabel, StringBuilder builder) {
        builder.append(first).append(secondLabel).append(second).append(nextLabel);
    }

    /** A data-class toString's end: the last int field and the closing text. */
    public static String finishWithInt(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finish(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }


    public static String concatString(String prefix, String value) {
        return prefix + value;
    }


    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    /** The same hashCode step, under the name the media3 copies call. */
    public static int combineHash(int acc, int multiplier, String value) {
        return hashStep(acc, multiplier, value);
    }

    /** The size of [sequence] appended to [builder] (BouncyCastle's "Bad sequence size: " message). */
    public static String appendSize(ArrayHolder sequence, StringBuilder builder) {
        builder.append(sequence.size());
        return builder.toString();
    }


    /** One hashCode step for a packed field: (acc + Long.hashCode(value)) * multiplier. */
    public static int mix(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }


    /** A data-class toString's start: prefix, the long, then the next field's label. */
    public static StringBuilder startWithLong(long value, String prefix, String next) {
        return new StringBuilder(prefix).append(value).append(next);
    }


    /** The start of a data-class toString whose first field is a long: prefix, value, next label. */
    public static StringBuilder startBuilder(long value, String prefix, String label) {
        return new StringBuilder(prefix).append(value).append(label);
    }

    public static StringBuilder startFormat(double value, String prefix, String next) {
        return new StringBuilder(prefix).append(value).append(next);
    }


    /** (acc + the long's hash) * multiplier. */
    public static int mixLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static StringBuilder formatDouble(double value, String prefix, String next) {
        return new StringBuilder(prefix).append(value).append(next);
    }

    public static StringBuilder startBuilder(double value, String prefix, String next) {
        return new StringBuilder(prefix).append(value).append(next);
    }

    public static String formatWithAffixes(double value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String enclose(double value, String prefix, String suffix) {
        return prefix + value + suffix;
    }


    /** (acc + the double's hash) * multiplier. */
    public static int mixDouble(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }


    /** (acc + the double's hash) * multiplier. */
    public static int combineDouble(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    public static StringBuilder newBuilder(double value, String prefix, String next) {
        return new StringBuilder(prefix).append(value).append(next);
    }

    public static void appendField(StringBuilder builder, String label, double value, String next) {
        builder.append(label).append(value).append(next);
    }

    public static void appendDouble(StringBuilder builder, String label, double value, String next) {
        builder.append(label).append(value).append(next);
    }

    public static String concatNumber(double value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** One hashCode step for a double field: (acc + Double.hashCode(value)) * multiplier. */
    public static int hashMix(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    /** One hashCode step for a double field: (acc + Double.hashCode(value)) * multiplier. */
    public static int a(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    /** One hashCode step for a long field: (acc + Long.hashCode(value)) * multiplier. */
    public static int d(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** One hashCode step for a String field that is never null: (acc + value.hashCode()) * multiplier. */
    public static int e(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** Two int fields of a data class's toString: first, the second's label, second, the next label. */
    public static void w(int first, int second, String secondLabel, String nextLabel, StringBuilder builder) {
        builder.append(first).append(secondLabel).append(second).append(nextLabel);
    }

    public static void x(StringBuilder builder, String label, double value, String next) {
        builder.append(label).append(value).append(next);
    }

    public static String wrapDouble(double value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** One hashCode step for a double field: (acc + Double.hashCode(value)) * multiplier. */
    public static int hashDouble(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    /** The four strings joined in order. */
    public static String join(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** One hashCode step for a long field: (acc + Long.hashCode(value)) * multiplier. */
    public static int hashWith(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** A data-class toString's start whose first field is a double: prefix, value, next label. */
    public static StringBuilder builderWith(double value, String prefix, String next) {
        return new StringBuilder(prefix).append(value).append(next);
    }
}
