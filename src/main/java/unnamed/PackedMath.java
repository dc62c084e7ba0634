package unnamed;

/** Arithmetic on two floats packed in one long (x in the high, y in the low 32 bits), as Compose's Velocity/Offset do it. */
public final class PackedMath {
    private PackedMath() {}

    /** Both floats times factor (Velocity.times). */
    public static long scale(float factor, long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) packed) * factor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
