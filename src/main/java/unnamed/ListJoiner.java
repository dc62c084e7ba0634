package unnamed;

/** Holder: kotlin's joinToString(separator, prefix) with the other parameters at their defaults. */
public final class ListJoiner {
    private ListJoiner() {}

    public static String join(Iterable items, String separator, String prefix, int mask) {
        StringBuilder builder = new StringBuilder(prefix == null ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (++count > 1) {
                builder.append(separator);
            }
            builder.append(item);
        }
        return builder.toString();
    }
}
