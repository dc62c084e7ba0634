package unnamed;

/** Holder: a Kotlin string template around one long. */
public final class LongFormat {
    private LongFormat() {}

    public static String wrap(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
