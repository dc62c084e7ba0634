/*
 * Multiplies two polynomials over GF(2), each held as wordCount 64-bit words with word 0 lowest.
 * It splits the operands recursively in Karatsuba style down to single words and multiplies each
 * pair of words without carries. It then folds the high part of the double-length product back
 * onto the low part. The per-word step scans its whole nibble table with masks instead of indexing
 * into it, so which entries it reads never depends on the operand bits. Callers set wordCount,
 * shift and topMask before calling multiply.
 */
package unnamed;

public final class BinaryFieldMultiplier {
    /**
     * Words per operand; multiply reads this many words from each input and writes this many words
     * to output.
     */
    public int wordCount;
    /**
     * ANDed into the last output word after the fold.
     */
    public long topMask;
    /**
     * Only its low six bits are used; with wordCount it sets the product bit,
     * 64*(wordCount-1)+shift, that the fold moves down to bit 0.
     */
    public int shift;

    /**
     * Loops over x.length, so result and y must each hold at least that many words.
     */
    public static void xorArrays(long[] result, long[] x, long[] y) {
        for (int i = 0; i < x.length; i++) {
            result[i] = x[i] ^ y[i];
        }
    }

    /**
     * Writes the 2*halfLength-word product of x and y at z[zOffset]. Each level reserves 4*half
     * words of temp from tempOffset and hands the rest to deeper calls.
     */
    public static void karatsubaMultiply(long[] z, int zOffset, long[] x, int xOffset, long[] y, int yOffset, int halfLength, long[] temp, int tempOffset) {
        if (halfLength == 1) {
            long word1 = x[xOffset];
            long word2 = y[yOffset];
            // Carry-less multiples of the low 60 bits of word2 by every 4-bit value
            long u = word2 & 0xfffffffffffffffL;
            // u has at most 60 bits, so even u times 15 fits in one word; for example, u3 = u2 ^ u
            // is u times 3 without carries.
            long u2 = u << 1;
            long u3 = u2 ^ u;
            long u4 = u << 2;
            long u5 = u4 ^ u;
            long u6 = u3 << 1;
            long u7 = u6 ^ u;
            long u8 = u << 3;
            long u10 = u5 << 1;
            long u12 = u3 << 2;
            long u14 = u7 << 1;

            long[] table = new long[]{
                0L, u, u2, u3, u4, u5, u6, u7,
                u8, u8 ^ u, u10, u10 ^ u, u12, u12 ^ u, u14, u14 ^ u
            };

            // Constant-time table lookups, one per nibble of word1
            long nibble = word1 & 0xfL;
            long low = 0L;
            for (int index = 0; index < 16; index++) {
                long diff = nibble - index;
                // (diff | -diff) has its sign bit set exactly when diff is nonzero, so the mask is
                // all ones only when index equals nibble; nibble 5 keeps table[5] and clears the
                // other fifteen entries.
                low ^= table[index] & -(1L - ((diff | -diff) >>> 63));
            }

            long high = 0L;
            // shift stays within 4..60, so 64 - shift is a valid shift count; high collects the
            // bits of each partial product that pass bit 63.
            for (int shift = 4; shift < 64; shift += 4) {
                long current = word1 >> shift & 0xfL;
                long value = 0L;
                for (int index = 0; index < 16; index++) {
                    long diff = current - index;
                    value ^= table[index] & -(1L - ((diff | -diff) >>> 63));
                }
                low ^= value << shift;
                high ^= value >>> 64 - shift;
            }

            // Add word1 shifted by each of the top four bits of word2, which the table leaves out
            long[] masks = {-(word2 >> 60 & 1L), -(word2 >> 61 & 1L), -(word2 >> 62 & 1L), -(word2 >> 63 & 1L)};
            long mask60 = masks[0];
            long mask61 = masks[1];
            long mask62 = masks[2];
            long mask63 = masks[3];
            // A set bit k of word2 adds word1 << k to the low word and word1 >>> (64 - k) to the
            // high word.
            z[zOffset] = word1 << 60 & mask60 ^ low ^ word1 << 61 & mask61 ^ word1 << 62 & mask62 ^ word1 << 63 & mask63;
            z[zOffset + 1] = word1 >>> 1 & mask63 ^ (high ^ mask60 & word1 >>> 4 ^ word1 >>> 3 & mask61 ^ word1 >>> 2 & mask62);
        } else {
            // x splits into a low part of half words and a high part of halfLength/2 words; when
            // halfLength is odd, the low part is one word longer.
            int half = (halfLength + 1) / 2;
            int tempEnd = tempOffset + half;
            int productOffset = tempEnd + half;
            int doubleHalf = half * 2;
            int nextTemp = tempOffset + half * 4;
            karatsubaMultiply(z, zOffset, x, xOffset, y, yOffset, half, temp, nextTemp);
            int midOffset = zOffset + doubleHalf;
            karatsubaMultiply(z, midOffset, x, xOffset + half, y, yOffset + half, halfLength / 2, temp, nextTemp);

            int resetCount;
            for (resetCount = 0; resetCount < halfLength / 2; ++resetCount) {
                temp[tempOffset + resetCount] = x[xOffset + resetCount] ^ x[xOffset + half + resetCount];
                temp[tempEnd + resetCount] = y[yOffset + resetCount] ^ y[yOffset + half + resetCount];
            }

            // When the high parts are one word shorter, the top word of each sum is just the low
            // part's word.
            if (halfLength / 2 < half) {
                temp[tempEnd - 1] = x[xOffset + half - 1];
                temp[productOffset - 1] = y[yOffset + half - 1];
            }

            // The middle product (x0^x1)(y0^y1) goes into temp at productOffset, and the two half
            // products must already be in z.
            karatsubaMultiply(temp, productOffset, temp, tempOffset, temp, tempEnd, half, temp, nextTemp);

            // XORing out both half products leaves the cross term, which is then added into z at
            // word offset half.
            for (resetCount = 0; resetCount < doubleHalf; ++resetCount) {
                temp[productOffset + resetCount] ^= z[zOffset + resetCount];
            }

            for (resetCount = 0; resetCount < halfLength / 2 * 2; ++resetCount) {
                temp[productOffset + resetCount] ^= z[zOffset + half * 2 + resetCount];
            }

            for (resetCount = 0; resetCount < doubleHalf; ++resetCount) {
                z[zOffset + half + resetCount] ^= temp[productOffset + resetCount];
            }
        }

    }

    public void multiply(long[] output, long[] left, long[] right) {
        // Scratch of 8*wordCount words covers the whole chain of shrinking Karatsuba levels.
        long[] temp = new long[this.wordCount << 3];
        long[] product = new long[(this.wordCount << 1) + 1];
        karatsubaMultiply(product, 0, left, 0, right, 0, this.wordCount, temp, 0);

        // Fold the upper half of the product into the lower half
        for (int i = 0; i < this.wordCount; ++i) {
            int upper = this.wordCount + i;
            // Joining two adjacent words extracts the 64 product bits that start at bit
            // 64*(wordCount-1)+shift+64*i and XORs them onto word i.
            output[i] = product[upper - 1] >>> (this.shift & 0x3f) ^ product[i] ^ product[upper] << (int) (64L - (this.shift & 0x3fL));
        }

        output[this.wordCount - 1] &= this.topMask;
    }
}
