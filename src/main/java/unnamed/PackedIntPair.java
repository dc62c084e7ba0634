/*
 * Keeps two ints in one long, the first in the upper 32 bits and the second in the lower 32, and
 * compares, hashes and prints by that long.
 */
package unnamed;

public final class PackedIntPair {
    public final long packedValue;

    public PackedIntPair(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * v2 is masked so a negative value cannot sign-extend over v1: (1, -1) packs to
     * 0x00000001FFFFFFFF.
     */
    public static long getPackedValue(int v1, int v2) { return ((long)v1 << 32) | ((long)v2 & 0xFFFFFFFFL); }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PackedIntPair)) return false;

        return this.packedValue == (((PackedIntPair) other).packedValue);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final java.lang.String toString() {
        long pack = this.packedValue;
        int upperBound = (int) (pack >> 32);
        int lowerBound  = (int) (pack & 4_294_967_295L);

        return '(' + java.lang.Integer.toString(upperBound) + ", " + java.lang.Integer.toString(lowerBound) + ')';
    }
}
