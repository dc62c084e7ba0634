package unnamed;

/** Holder for one data-class hashCode step: (acc + value.hashCode()) * multiplier. */
public final class MessageFormat {
    private MessageFormat() {}

    public static int mixHash(int acc, int multiplier, Object value) {
        return FormatUtils.hashStep(acc, multiplier, value);
    }
}
