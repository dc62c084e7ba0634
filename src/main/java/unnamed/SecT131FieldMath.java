/*
 * Arithmetic on binary polynomials held as little-endian arrays of 64-bit limbs, where a field
 * element takes three limbs and the top one keeps 3 bits. gfMultiply splits each operand into
 * 44-bit pieces, multiplies pairs of pieces through carrylessMultiplyChunk and writes an unreduced
 * product of up to five limbs. gfReduce folds such a product back to three limbs. gfMultiplyInto
 * runs these two in that order, and gfPow alternates gfSquare and gfReduce. xorInto adds five
 * limbs without carries.
 */
package unnamed;

/**
 * Library copy: BouncyCastle's SecT131Field arithmetic on long arrays,
 * R8-merged into FieldElement2 and moved out unchanged. The app calls the real bcprov.
 */
public final class SecT131FieldMath {
    static {
        CONSTANTS_LONG = new long[] { 2791191049453778211L, 2791191049453778402L, 6L };
    }

    // Karatsuba-style carry-less multiplication on 44-bit limbs; z is also used as the lookup table
    public static void gfMultiply(final long[] x, final long[] y, final long[] z) {
        final long x0 = x[0];
        final long x1 = x[1];
        final long x2 = x[2];
        // Each operand becomes three 44-bit pieces: x5 holds bits 0 to 43, x4 bits 44 to 87 and x3
        // bits 88 and up.
        final long x3 = (x2 << 40 ^ x1 >>> 24) & 0xFFFFFFFFFFFL;
        final long x4 = (x0 >>> 44 ^ x1 << 20) & 0xFFFFFFFFFFFL;
        final long x5 = x0 & 0xFFFFFFFFFFFL;
        final long y0_0 = y[0];
        final long y1 = y[1];
        final long y2 = y[2];
        final long y3 = (y1 >>> 24 ^ y2 << 40) & 0xFFFFFFFFFFFL;
        final long y4 = (y0_0 >>> 44 ^ y1 << 20) & 0xFFFFFFFFFFFL;
        final long y5 = y0_0 & 0xFFFFFFFFFFFL;
        // Five 44-by-44-bit products, each stored as two words: a low 44 bits and the bits above.
        final long[] products = new long[10];

        carrylessMultiplyChunk(z, x5, y5, products, 0);
        carrylessMultiplyChunk(z, x3, y3, products, 2);

        final long m15 = x5 ^ x4 ^ x3;
        final long m16 = y5 ^ y4 ^ y3;
        carrylessMultiplyChunk(z, m15, m16, products, 4);

        final long m17 = x4 << 1 ^ x3 << 2;
        final long m18 = y4 << 1 ^ y3 << 2;
        carrylessMultiplyChunk(z, x5 ^ m17, y5 ^ m18, products, 6);
        carrylessMultiplyChunk(z, m15 ^ m17, m16 ^ m18, products, 8);

        // These steps recombine the five partial products, with subtraction being XOR.
        final long t0 = products[6] ^ products[8];
        final long t1 = products[7] ^ products[9];
        final long t2 = products[0] ^ products[1] ^ products[4];
        final long t3 = products[1] ^ products[5];
        final long t4 = products[2];
        final long t5 = t0 << 1 ^ products[6] ^ products[0] ^ t4 << 4 ^ t4 << 1;
        final long t6 = products[3];
        final long t7 = t2 ^ (t0 ^ t1 << 1 ^ products[7]) ^ t6 << 4 ^ t6 << 1 ^ t5 >>> 44;
        final long t8 = t3 ^ t1 ^ t7 >>> 44;
        final long t9 = (t5 & 0xFFFFFFFFFFFL) >>> 1 ^ (t7 & 1L) << 43;
        final long t10 = t8 >>> 1;
        // The shift-and-XOR steps by 1, 2, 4, 8, 16 and 32 leave each bit equal to the XOR of
        // itself and every lower bit. The 44-bit mask then keeps only the piece's width.
        final long t11 = t9 ^ t9 << 1;
        final long t12 = t11 ^ t11 << 2;
        final long t13 = t12 ^ t12 << 4;
        final long t14 = t13 ^ t13 << 8;
        final long t15 = t14 ^ t14 << 16;
        final long t16 = 0xFFFFFFFFFFFL & (t15 ^ t15 << 32);
        final long t17 = (t7 & 0xFFFFFFFFFFFL) >>> 1 ^ (t8 & 1L) << 43 ^ t16 >>> 43;
        final long t18 = t17 ^ t17 << 1;
        final long t19 = t18 ^ t18 << 2;
        final long t20 = t19 ^ t19 << 4;
        final long t21 = t20 ^ t20 << 8;
        final long t22 = t21 ^ t21 << 16;
        final long t23 = 0xFFFFFFFFFFFL & (t22 ^ t22 << 32);
        final long t24 = t10 ^ t23 >>> 43;
        final long t25 = t24 ^ t24 << 1;
        final long t26 = t25 ^ t25 << 2;
        final long t27 = t26 ^ t26 << 4;
        final long t28 = t27 ^ t27 << 8;
        final long t29 = t28 ^ t28 << 16;
        final long t30 = t29 ^ t29 << 32;

        // The first pass stores 44-bit columns. The second pass repacks them into 64-bit limbs and
        // clears z[5].
        z[0] = products[0];
        final long z1 = t2 ^ t16 ^ t4;
        z[1] = z1;
        final long z2 = t3 ^ t23 ^ t16 ^ t6;
        z[2] = z2;
        final long z3 = t23 ^ t30;
        z[3] = z3;
        final long z4 = t30 ^ products[2];
        z[4] = z4;
        final long z5 = products[3];
        z[5] = z5;

        z[0] = products[0] ^ z1 << 44;
        z[1] = z1 >>> 20 ^ z2 << 24;
        z[2] = z2 >>> 40 ^ z3 << 4 ^ z4 << 48;
        z[3] = z3 >>> 60 ^ z5 << 28 ^ z4 >>> 16;
        z[4] = z5 >>> 36;
        z[5] = 0L;
    }

    /**
     * table[k] ends up holding the carry-less product of k and y for k from 1 to 7. table[0] is
     * read whenever a 3-bit digit is zero. gfMultiplyInto's fresh array of eight leaves table[0]
     * at zero.
     */
    public static void carrylessMultiplyChunk(final long[] table, final long x, final long y, final long[] out, final int offset) {
        table[1] = y;
        long y3 = table[3] = (table[2] = y << 1) ^ y;
        table[5] = (table[4] = y << 2) ^ y;
        table[7] = (table[6] = y3 << 1) ^ y;
        int bits = (int) x;
        // The 15 low bits of x are read as five 3-bit digits, and each digit picks a table row
        // shifted to its position.
        long low = table[bits & 7] ^ table[bits >>> 3 & 7] << 3 ^ table[bits >>> 6 & 7] << 6 ^ table[bits >>> 9 & 7] << 9
                ^ table[bits >>> 12 & 7] << 12;
        long high = 0L;
        int shift = 30;
        // The loop runs twice, at shifts 30 and 15, covering bits 15 to 44. For example, at shift
        // 30, product >>> -shift is product >>> 34, which gives the bits that product << 30 pushes
        // past 64.
        do {
            int chunk = (int) (x >>> shift);
            long product = table[chunk & 7] ^ table[chunk >>> 3 & 7] << 3 ^ table[chunk >>> 6 & 7] << 6 ^ table[chunk >>> 9 & 7] << 9
                    ^ table[chunk >>> 12 & 7] << 12;
            low ^= product << shift;
            high ^= product >>> -shift;
            shift -= 15;
        } while (shift > 0);

        // out[offset] keeps bits 0 to 43 of the product, and out[offset + 1] keeps the rest
        // starting at bit 44.
        out[offset] = 0xFFFFFFFFFFFL & low;
        out[offset + 1] = low >>> 44 ^ high << 20;
    }

    public static void gfSquare(final long[] src, final long[] dst) {
        bg2.t(2, src, dst);
        // The low byte of src[2] has its bits spread to even positions, which squares it. For
        // example, top = 7 becomes 0x15.
        final int top = (int) src[2] & 0xFF;
        final int spread4 = (top | top << 4) & 0xF0F;
        final int spread2 = (spread4 | spread4 << 2) & 0x3333;
        dst[4] = (spread2 | spread2 << 1) & 0x5555 & 0xFFFFFFFFL;
    }

    public static void gfMultiplyInto(final long[] x, final long[] y, final long[] z) {
        final long[] temp = new long[8];
        gfMultiply(x, y, temp);
        gfReduce(temp, z);
    }
    public static final long[] CONSTANTS_LONG;

    // Reduction modulo the field polynomial
    public static void gfReduce(final long[] u, final long[] v) {
        final long x0 = u[0];
        final long x1 = u[1];
        final long x2 = u[2];
        final long x3 = u[3];
        final long x4 = u[4];

        // x6 >>> 3 is the part of limb 2 at bit 131 and above. It is folded back in at shifts 0,
        // 2, 3 and 8.
        final long x5 = x3 ^ x4 >>> 59;
        final long x6 = x2 ^ (x4 >>> 3 ^ x4 >>> 1 ^ x4 ^ x4 << 5) ^ x5 >>> 59;
        final long x7 = x6 >>> 3;

        v[0] = x0 ^ (x5 << 61 ^ x5 << 63) ^ x7 ^ x7 << 2 ^ x7 << 3 ^ x7 << 8;
        v[1] = x6 >>> 59 ^ (x1 ^ (x4 << 61 ^ x4 << 63) ^ (x5 >>> 3 ^ x5 >>> 1 ^ x5 ^ x5 << 5));
        // After folding, limb 2 keeps only its low 3 bits.
        v[2] = 7L & x6;
    }

    public static void gfPow(int n, final long[] x, final long[] n2) {
        // At least one squaring always happens: with n of 1 or less, gfPow squares once and
        // reduces into n2.
        final long[] tempA = new long[5];
        gfSquare(x, tempA);
        while (true) {
            gfReduce(tempA, n2);
            if (--n <= 0) {
                return;
            }
            gfSquare(n2, tempA);
        }
    }

    public static void xorInto(final long[] array, final long[] y, final long[] u) {
        // Adding in GF(2) is plain XOR, limb by limb, so no carries move between limbs.
        u[0] = (array[0] ^ y[0]);
        u[1] = (array[1] ^ y[1]);
        u[2] = (array[2] ^ y[2]);
        u[3] = (array[3] ^ y[3]);
        u[4] = (y[4] ^ array[4]);
    }
}
