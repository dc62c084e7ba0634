/*
 * Two float coordinates packed into one long, with x in the upper 32 bits and y in the lower 32;
 * one reserved packed value prints as DpOffset.Unspecified.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    /** format under the name the dropdown menu's provider calls. */
    public static String toString(long j) {
        return format(j);
    }

    public static String format(long j) {
        long Unspecified = 9205357640488583168L; // DpOffset.Unspecified

        if (j != Unspecified) {
            // For x = 1.0f and y = 2.0f, the upper word holds the bits of 1.0f and the lower word
            // those of 2.0f; each is turned back into a float with intBitsToFloat.
            int x = (int) (j >> 32);
            int y = (int) (j & 0xFFFFFFFFL);
            float xDp = Float.intBitsToFloat(x);
            float yDp = Float.intBitsToFloat(y);
            String xFormatted = FloatFormat.format(xDp);
            String yFormatted = FloatFormat.format(yDp);

            return StringFormat.concat("(", xFormatted, ", ", yFormatted, ")");
        }

        return "DpOffset.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DpOffset) {
            long otherPacked = ((DpOffset) obj).packedValue;
            // The comparison is on raw bits, so 0.0 and -0.0 differ, while identical NaN bits
            // match.
            return this.packedValue == otherPacked;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
