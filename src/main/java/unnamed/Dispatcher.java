package unnamed;

/**
 * Compose's Density under the R8 name most of its callers use (DensityImpl, the magnifier and focus
 * nodes, the app bar title): the real androidx.compose.ui.unit.Density, whose conversions it keeps.
 */
public interface Dispatcher extends androidx.compose.ui.unit.Density {
    /** Density.toDpSize on a packed Size: each side in dp (px / density); the unspecified size stays so. */
    default long toDpSize(long size) {
        if (size == 0x7fc000007fc00000L) {
            return size;
        }
        float width = Float.intBitsToFloat((int) (size >> 32)) / getDensity();
        float height = Float.intBitsToFloat((int) size) / getDensity();
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }


    /** roundToPx of a dp value. */
    default int toPixels(float dp) {
        float px = dp * getDensity();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}
