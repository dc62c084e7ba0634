/*
 * Represents an element of a 163-bit binary field as three 64-bit words, least significant first
 * (isOdd and addOne use bit 0 of words[0]), and implements the field arithmetic on them. Every
 * operation allocates fresh arrays and returns a new instance rather than changing this one.
 * Addition is XOR; squaring and products build a double-width result that BinaryFieldOps.reduce
 * folds back to three words. Inversion lives in negate, which divide builds on, and twice computes
 * a square root from unshuffled bit halves and a constant multiplier.
 */
package unnamed;

import java.math.BigInteger;

public final class BinaryField163Element extends FieldElement {
    /**
     * Holds bits 0 to 162; the long[] constructor stores its argument as is, so whoever passes an
     * array must not change it afterwards.
     */
    public final long[] words;

    @Override
    public final int getFieldSize() {
        return 163;
    }

    @Override
    public final FieldElementBase add(FieldElementBase x) {
        // Field addition is XOR word by word, so x + x is zero and no reduction is needed.
        long[] y = ((BinaryField163Element) x).words;
        long[] r;
        long[] x0 = this.words;
        r = new long[]{x0[0] ^ y[0], x0[1] ^ y[1], x0[2] ^ y[2]};
        return new BinaryField163Element(r);
    }

    @Override
    public final FieldElementBase addOne() {
        long[] x = this.words;
        return new BinaryField163Element(new long[]{x[0] ^ 1, x[1], x[2]});
    }

    @Override
    public final FieldElementBase divide(FieldElementBase x) {
        return multiply(x.negate());
    }

    @Override
    public final boolean isOdd() {
        return (this.words[0] & 1) != 0;
    }

    @Override
    public final BigInteger toBigInteger() {
        return LongArrays.toBigInteger(this.words);
    }

    @Override
    public final boolean isZero() {
        return LongArrays.isZero(this.words);
    }

    @Override
    public final boolean isOne() {
        if (this.words[0] == 1) {
            for (int i = 1; i < 3; i++) {
                if (this.words[i] != 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int trace() {
        return (int) (((this.words[2] >>> 29) ^ this.words[0]) & 1);
    }

    @Override
    public final boolean isBinaryField() {
        return true;
    }

    @Override
    public final FieldElementBase halfTrace() {
        long[] u = new long[6];
        long[] z = new long[3];
        z[0] = this.words[0];
        z[1] = this.words[1];
        z[2] = this.words[2];
        // Two squarings per step, adding the original value back each time
        for (int i = 1; i < 163; i += 2) {
            BitOps.spreadBits(3, z, u);
            BinaryFieldOps.reduce(u, z);
            BitOps.spreadBits(3, z, u);
            BinaryFieldOps.reduce(u, z);
            z[0] = z[0] ^ this.words[0];
            z[1] = z[1] ^ this.words[1];
            z[2] = z[2] ^ this.words[2];
        }
        return new BinaryField163Element(z);
    }

    public BinaryField163Element(BigInteger x) {
        // Accepts only values from 0 to 2^163 - 1; null, negative or wider input goes to
        // Preconditions3.fail.
        if (x == null || x.signum() < 0 || x.bitLength() > 163) {
            Preconditions3.fail("x value invalid for SecT163FieldElement");
            throw null;
        }
        this.words = BigIntegers.toLongs(163, x);
    }

    /**
     * Every method indexes words 0 to 2, so the array needs at least three words.
     */
    public BinaryField163Element(long[] words) {
        this.words = words;
    }

    @Override
    public final FieldElementBase invert() {
        return this;
    }

    @Override
    public final FieldElementBase square() {
        long[] z = new long[3];
        long[] u = new long[6];
        BitOps.spreadBits(3, this.words, u);
        BinaryFieldOps.reduce(u, z);
        return new BinaryField163Element(z);
    }

    @Override
    public final FieldElementBase squareThenMultiply(FieldElementBase b, FieldElementBase x) {
        long[] B = ((BinaryField163Element) b).words;
        long[] X = ((BinaryField163Element) x).words;
        long[] udj1j2 = new long[6];
        long[] udjj2 = new long[6];

        BitOps.spreadBits(3, this.words, udjj2);
        BinaryFieldOps.addExt(udj1j2, udjj2, udj1j2);

        long[] BXj1j2 = new long[8];
        BinaryFieldOps.multiplyExt(B, X, BXj1j2);
        BinaryFieldOps.addExt(udj1j2, BXj1j2, udj1j2);

        long[] z = new long[3];
        BinaryFieldOps.reduce(udj1j2, z);
        return new BinaryField163Element(z);
    }

    // Multiplicative inverse through a chain of repeated squarings and multiplications
    @Override
    public final FieldElementBase negate() {
        long[] r;
        long[] x = this.words;
        // Zero has no inverse: ErrorUtil.fail is called, and null is returned if that call comes
        // back.
        if (LongArrays.isZero(x)) {
            ErrorUtil.fail();
            return null;
        } else {
            long[] z = new long[3];
            long[] y = new long[3];
            long[] v = new long[6];
            // The chain starts from the square of x in z; each following pair squares into y,
            // first from z and then continuing from y, by 1, 3, 9 and 27 squarings and multiplies
            // y into z, and a final 81 squarings of z finishes it.
            BitOps.spreadBits(3, x, v);
            BinaryFieldOps.reduce(v, z);

            BinaryFieldOps.squareN(1, z, y);
            BinaryFieldOps.multiply(z, y, z);

            BinaryFieldOps.squareN(1, y, y);
            BinaryFieldOps.multiply(z, y, z);

            BinaryFieldOps.squareN(3, z, y);
            BinaryFieldOps.multiply(z, y, z);

            BinaryFieldOps.squareN(3, y, y);
            BinaryFieldOps.multiply(z, y, z);

            BinaryFieldOps.squareN(9, z, y);
            BinaryFieldOps.multiply(z, y, z);

            BinaryFieldOps.squareN(9, y, y);
            BinaryFieldOps.multiply(z, y, z);

            BinaryFieldOps.squareN(27, z, y);
            BinaryFieldOps.multiply(z, y, z);

            BinaryFieldOps.squareN(27, y, y);
            BinaryFieldOps.multiply(z, y, z);

            BinaryFieldOps.squareN(81, z, y);
            BinaryFieldOps.multiply(z, y, z);
            r = z;
            return new BinaryField163Element(r);
        }
    }

    @Override
    public final FieldElementBase multiplyChain(FieldElementBase y, FieldElementBase z, FieldElementBase x) {
        return multiplyAndReduce(y, z, x);
    }

    @Override
    public final FieldElementBase multiplyAndReduce(FieldElementBase multiplyX, FieldElementBase multiplier, FieldElementBase modulus) {
        long[] X = this.words;
        long[] Y = ((BinaryField163Element) multiplyX).words;
        long[] y = ((BinaryField163Element) multiplier).words;
        long[] m = ((BinaryField163Element) modulus).words;
        long[] xy = new long[6];
        long[] XYm = new long[8];

        BinaryFieldOps.multiplyExt(X, Y, XYm);
        BinaryFieldOps.addExt(xy, XYm, xy);

        long[] yxm = new long[8];
        BinaryFieldOps.multiplyExt(y, m, yxm);
        BinaryFieldOps.addExt(xy, yxm, xy);
        long[] z = new long[3];

        BinaryFieldOps.reduce(xy, z);
        return new BinaryField163Element(z);
    }

    @Override
    public final FieldElementBase multiply(FieldElementBase x) {
        // z is a fresh array, so neither operand's words are modified.
        long[] z = new long[3];
        BinaryFieldOps.multiply(this.words, ((BinaryField163Element) x).words, z);
        return new BinaryField163Element(z);
    }

    // Square root: split each word into its even and odd bits
    @Override
    public final FieldElementBase twice() {
        long[] Z;
        // The masks take the low 32 bits of each unshuffled word as one half and the high 32 as
        // the other: high halves are gathered in t and multiplied by
        // BinaryFieldOps.sqrtMultiplier, low halves are XORed into the product directly. Word 2
        // holds only 35 bits (163 - 128), so its halves fit in t[1] and zarr[1] alone.
        long[] zarr = new long[3];
        long[] t = new long[3];
        long v0 = BitOps.unshuffle(this.words[0]);
        long v1 = BitOps.unshuffle(this.words[1]);
        t[0] = (v0 >>> 32) | (v1 & ~0xffffffffL);
        long v2 = BitOps.unshuffle(this.words[2]);
        t[1] = v2 >>> 32;
        BinaryFieldOps.multiply(t, BinaryFieldOps.sqrtMultiplier, zarr);

        zarr[0] = zarr[0] ^ ((v0 & 0xffffffffL) | (v1 << 32));
        zarr[1] = zarr[1] ^ (v2 & 0xffffffffL);
        Z = zarr;

        return new BinaryField163Element(Z);
    }

    @Override
    public final FieldElementBase squareRepeatedly(int x) {
        // A count of zero or below returns the same instance with no squaring; otherwise squareN
        // applies x squarings, so 3 gives the eighth power.
        if (x < 1) {
            return this;
        }
        long[] z = new long[3];
        BinaryFieldOps.squareN(x, this.words, z);
        return new BinaryField163Element(z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BinaryField163Element)) {
            return false;
        }
        long[] words2 = ((BinaryField163Element) obj).words;
        for (int i = 2; i >= 0; i--) {
            if (this.words[i] != words2[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Hashes.hash(this.words, 3) ^ 163763;
    }
}
