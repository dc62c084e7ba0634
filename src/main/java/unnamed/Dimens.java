package unnamed;

/** Holder (R8 name) of Compose's TextUnit on its packed value: only the members called. */
public final class Dimens {
    /** TextUnit.Unspecified: no unit type, NaN as the value. */
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    private Dimens() {
    }

    /** TextUnit equality on packed values. */
    public static boolean valuesEqual(long a, long b) {
        return a == b;
    }
}
