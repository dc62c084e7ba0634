package unnamed;

/** Holder for data-class hashCode / toString steps of float fields. */
public final class HashStrings {
    private HashStrings() {}

    /** (acc + Float.hashCode(value)) * multiplier. */
    public static int mixFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static StringBuilder startBuilder(String a, float b, String c, float d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
