package unnamed;

/** Compose's Float16 constant for subnormal halves: the float with bits 0x3f000000 (126 << 23). */
public final class HalfFloatBits {
    public static final float denormalOffset = Float.intBitsToFloat(126 << 23);

    private HalfFloatBits() {
    }
}
