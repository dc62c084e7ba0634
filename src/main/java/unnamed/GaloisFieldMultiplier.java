/*
 * Multiplies a binary-field element, stored as little-endian longs in x, in place by a fixed
 * element whose byte multiples are in table. Mode 0 handles 8 longs, mode 1 handles 2 longs and
 * any other mode handles 4 longs. Each mode works through x one byte at a time, from the most
 * significant byte down. It shifts the accumulator left by 8 bits, folds the byte that leaves the
 * top back in at the mode's bit offsets, and XORs in the table row for the next byte of x. table
 * must hold 256 rows of the mode's width before multiply is called.
 */
package unnamed;

public final class GaloisFieldMultiplier {
    /**
     * Indexed by a byte value 0-255. Each row is the fixed multiplier times that byte, pre-reduced
     * and as wide as the mode.
     */
    public long[][] table;
    public final int mode;

    public GaloisFieldMultiplier(int mode) {
        this.mode = mode;
    }

    public final void multiply(long[] x) {
        long[] acc;
        long[] entry;
        int i;
        switch (this.mode) {
            case 0:
                acc = new long[8];
                // Starts from the row for the top byte of x, byte 63, which is bits 56-63 of x[7].
                BitOps.copy(this.table[(int) (x[7] >>> 56&(long) 0xff)], acc);

                for (i = 62; i >= 0; --i) {
                    long v0 = acc[0];
                    long v1 = acc[1];
                    long v2 = acc[2];
                    long v3 = acc[3];
                    long v4 = acc[4];
                    long v5 = acc[5];
                    long v6 = acc[6];
                    long v7 = acc[7];
                    // The 8 bits shifted out of acc[7] are folded back into acc[0] at offsets 0,
                    // 2, 5 and 8.
                    long carry = v7 >>> 56;
                    long reduction = carry ^ (carry << 2) ^ (carry << 5) ^ (carry << 8);
                    acc[0] = v0 << 8 ^ reduction;
                    acc[1] = v0 >>> 56 | v1 << 8;
                    acc[2] = v1 >>> 56 | v2 << 8;
                    acc[3] = v2 >>> 56 | v3 << 8;
                    acc[4] = v3 >>> 56 | v4 << 8;
                    acc[5] = v4 >>> 56 | v5 << 8;
                    acc[6] = v5 >>> 56 | v6 << 8;
                    acc[7] = v6 >>> 56 | v7 << 8;
                    // Picks byte i of x, counting from the low byte of x[0]. For example, i = 9
                    // reads bits 8-15 of x[1].
                    entry = this.table[(int) (x[i >>> 3] >>> ((i & 7) << 3)&(long) 0xff)];
                    BitOps.xor(entry, acc, acc);
                }

                BitOps.copy(acc, x);
                break;
            case 1:
                acc = new long[2];
                entry = this.table[(int) (x[1] >>> 56&(long) 0xff)];
                acc[0] = entry[0];
                acc[1] = entry[1];

                for (i = 14; i >= 0; --i) {
                    long v0 = acc[0];
                    long v1 = acc[1];
                    long carry = v1 >>> 56;
                    // In the 128-bit mode, the byte leaving acc[1] is folded back at offsets 0, 1,
                    // 2 and 7, and the loop covers bytes 14 down to 0 after starting with byte 15.
                    acc[0] = v0 << 8 ^ carry ^ (carry << 1) ^ (carry << 2) ^ (carry << 7);
                    acc[1] = v0 >>> 56 | v1 << 8;
                    entry = this.table[(int) (x[i >>> 3] >>> ((i & 7) << 3)&(long) 0xff)];
                    acc[0] ^= entry[0];
                    acc[1] ^= entry[1];
                }

                x[0] = acc[0];
                x[1] = acc[1];
                break;
            default:
                acc = new long[4];
                FloatMath.copy(this.table[(int) (x[3] >>> 56&(long) 0xff)], acc);

                for (i = 30; i >= 0; --i) {
                    long v0 = acc[0];
                    long v1 = acc[1];
                    long v2 = acc[2];
                    long v3 = acc[3];
                    long carry = v3 >>> 56;
                    // In the 256-bit mode, the top byte of acc[3] is folded back at offsets 0, 2,
                    // 5 and 10, and bytes 30 down to 0 follow the initial byte 31.
                    long reduction = carry ^ (carry << 2) ^ (carry << 5) ^ (carry << 10);
                    acc[0] = v0 << 8 ^ reduction;
                    acc[1] = v0 >>> 56 | v1 << 8;
                    acc[2] = v1 >>> 56 | v2 << 8;
                    acc[3] = v2 >>> 56 | v3 << 8;
                    entry = this.table[(int) (x[i >>> 3] >>> ((i & 7) << 3)&(long) 0xff)];
                    FloatMath.xor(entry, acc, acc);
                }

                FloatMath.copy(acc, x);
        }

    }
}
