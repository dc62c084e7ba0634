package unnamed;

/** Holder of data-class hashCode/toString steps. */
public final class CodegenHelpers {
    private CodegenHelpers() {
    }

    /** (acc + the long's hash) * multiplier. */
    public static int mixLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static StringBuilder builderOf(double value, String prefix, String next) {
        return new StringBuilder(prefix).append(value).append(next);
    }
}
