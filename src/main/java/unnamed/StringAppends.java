package unnamed;

/** Holder of a data-class toString step: appends a long and the closing text. */
public final class StringAppends {
    private StringAppends() {
    }

    public static String appendLongAndString(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
