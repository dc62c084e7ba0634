package unnamed;

/** Compose's Density for sizes packed as two floats (width in the high 32 bits). */
public final class ScreenDensity {
    private final float density;

    public ScreenDensity(float density) {
        this.density = density;
    }

    /** Size (px) to DpSize: each side divided by the density. */
    public long convertToDp(long size) {
        return pack(Float.intBitsToFloat((int) (size >> 32)) / density, Float.intBitsToFloat((int) size) / density);
    }

    /** DpSize to Size (px): each side times the density. */
    public long convertToPx(long dpSize) {
        return pack(Float.intBitsToFloat((int) (dpSize >> 32)) * density, Float.intBitsToFloat((int) dpSize) * density);
    }

    static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
