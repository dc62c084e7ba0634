package unnamed;

/** Holder (R8 name) of Compose's TextUnit on its packed value: only the members called. */
public final class Dimens {
    /** TextUnit.Unspecified: no unit type, NaN as the value. */
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    /** TextUnit's unit types in the order of their packed type bits: Unspecified, Sp, Em. */
    public static final DimenType[] types = {new DimenType(0L), new DimenType(4294967296L), new DimenType(8589934592L)};

    /** The boxed TextUnit's packed value. */
    public final long packedValue;

    public Dimens(long packedValue) {
        this.packedValue = packedValue;
    }

    /** TextUnit equality on packed values. */
    public static boolean valuesEqual(long a, long b) {
        return a == b;
    }

    /** TextUnit.rawType: the packed unit type bits. */
    public static long rawType(long packed) {
        return packed & 0xff00000000L;
    }

    /** TextUnit.value: the packed float. */
    public static float rawValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
