/*
 * Represents an element of a 239-bit binary field as four 64-bit words, and implements field
 * arithmetic by passing those words to the NodeSequence, BitOps and NumericHelpers routines. Each
 * operation allocates fresh word arrays and returns a new BigFieldElement, except invert and
 * squareRepeatedly with a count below 1, which return this. Products are either reduced at once or
 * accumulated unreduced in 8-word buffers and reduced a single time. Binary arguments are cast to
 * BigFieldElement, so mixing in another FieldElementBase subtype throws ClassCastException.
 */
package unnamed;

import java.math.BigInteger;

public final class BigFieldElement extends FieldElement
{
    /**
     * Word 0 holds the lowest bits, since isOdd, trace and reciprocal read bit 0 of limbs[0]; the
     * array constructor stores its argument as is, so an array must not be changed after it is
     * wrapped.
     */
    public final long[] limbs;

    public BigFieldElement(BigInteger x)
    {
        // Only values in 0 to 2^239 − 1 pass: 2^239 itself has bitLength 240 and is rejected.
        if (x == null || x.signum() < 0 || x.bitLength() > 239)
        {
            Preconditions3.fail("x value invalid for SecT239FieldElement");
            // If fail ever returns, throw null raises a NullPointerException, so invalid input
            // never yields an object.
            throw null;
        }
        this.limbs = BigIntegers.toLimbs(239, x);
    }

    /**
     * Keeps the caller's array without copying and without checking that it has four words.
     */
    public BigFieldElement(long[] limbs)
    {
        this.limbs = limbs;
    }

    @Override
    public final int getFieldSize()
    {
        return 239;
    }

    @Override
    public final FieldElementBase negate()
    {
        long[] z = new long[4];
        long[] a = limbs;
        // Zero has no result under this exponentiation, so it goes to ErrorUtil.fail and returns
        // null.
        if (NumericHelpers.isZero4(a))
        {
            ErrorUtil.fail();
            return null;
        }

        long[] a10 = new long[4];
        long[] b0 = new long[4];

        // Addition chain of repeated squarings and multiplications
        NodeSequence.square(a, a10);
        // a10 now holds a^3; each later squareN(k) and multiply step widens the run of one-bits in
        // the exponent, giving a^(2^6−1), a^(2^7−1), a^(2^14−1), a^(2^29−1), a^(2^59−1),
        // a^(2^119−1) and a^(2^238−1) in turn.
        NodeSequence.multiply(a10, a, a10);
        NodeSequence.square(a10, a10);
        NodeSequence.multiply(a10, a, a10);
        NodeSequence.squareN(3, a10, b0);
        NodeSequence.multiply(b0, a10, b0);
        NodeSequence.square(b0, b0);
        NodeSequence.multiply(b0, a, b0);
        NodeSequence.squareN(7, b0, a10);
        NodeSequence.multiply(a10, b0, a10);
        NodeSequence.squareN(14, a10, b0);
        NodeSequence.multiply(b0, a10, b0);
        NodeSequence.square(b0, b0);
        NodeSequence.multiply(b0, a, b0);
        NodeSequence.squareN(29, b0, a10);
        NodeSequence.multiply(a10, b0, a10);
        NodeSequence.square(a10, a10);
        NodeSequence.multiply(a10, a, a10);
        NodeSequence.squareN(59, a10, b0);
        NodeSequence.multiply(b0, a10, b0);
        NodeSequence.square(b0, b0);
        NodeSequence.multiply(b0, a, b0);
        NodeSequence.squareN(119, b0, a10);
        NodeSequence.multiply(a10, b0, a10);
        // One last squaring turns a^(2^238−1) into a^(2^239−2), which for nonzero a in a field of
        // 2^239 elements is its multiplicative inverse.
        NodeSequence.square(a10, z);

        return new BigFieldElement(z);
    }

    @Override
    public final boolean isOne()
    {
        return NumericHelpers.isOne4(limbs);
    }

    @Override
    public final boolean isZero()
    {
        return NumericHelpers.isZero4(limbs);
    }

    @Override
    public final FieldElementBase multiply(FieldElementBase other)
    {
        long[] z = new long[4];
        long[] otherLimbs = ((BigFieldElement)other).limbs;
        NodeSequence.multiply(this.limbs, otherLimbs, z);
        return new BigFieldElement(z);
    }

    @Override
    public final FieldElementBase multiplyChain(FieldElementBase x, FieldElementBase y, FieldElementBase z)
    {
        // Delegates, so both names give the same this·x + y·z result.
        return this.multiplyAndReduce(x, y, z);
    }

    @Override
    public final FieldElementBase multiplyAndReduce(FieldElementBase second, FieldElementBase third, FieldElementBase fourth)
    {
        long[] left = this.limbs;
        long[] rightA = ((BigFieldElement) second).limbs;
        long[] rightB = ((BigFieldElement) third).limbs;
        long[] multiplier = ((BigFieldElement) fourth).limbs;

        // temp starts all zero, so the first addWide simply takes in the first product; both
        // 8-word products are summed before one reduction, giving this·second + third·fourth.
        long[] temp = new long[8];
        long[] tempB = new long[8];
        NodeSequence.multiplyWide(left, rightA, tempB);
        NodeSequence.addWide(temp, tempB, temp);

        long[] tempC = new long[8];
        NodeSequence.multiplyWide(rightB, multiplier, tempC);
        NodeSequence.addWide(temp, tempC, temp);

        long[] reduced = new long[4];
        NodeSequence.reduce(temp, reduced);

        return new BigFieldElement(reduced);
    }

    @Override
    public final FieldElementBase invert()
    {
        // Returns this same instance; no arithmetic is done.
        return this;
    }

    @Override
    public final FieldElementBase twice()
    {
        long[] z = new long[4];
        long[] a = limbs;

        // deinterleave rearranges the bits of each word; the masks below pair the low 32-bit
        // halves of words 0 and 1 into z00 and of words 2 and 3 into z640, and the high halves
        // into z480 and z960.
        long a0 = BitOps.deinterleave(a[0]);
        long a1 = BitOps.deinterleave(a[1]);

        // Split the de-interleaved words into even and odd halves
        long z00  = a0 & 0xFFFFFFFFL | a1 << 32;
        long z480 = a0 >>> 32 | a1 & 0xFFFFFFFF00000000L;

        long a2 = BitOps.deinterleave(a[2]);
        long a3 = BitOps.deinterleave(a[3]);

        long z640 = a2 & 0xFFFFFFFFL | a3 << 32;
        long z960 = a2 >>> 32 | a3 & 0xFFFFFFFF00000000L;

        // y0, y1 and y2 combine z480 and z960 with shifts of 15 and 49 bits (15 + 49 = 64),
        // forming the multi-word operand that the loop adds in at two offsets.
        long y0 = z960 >>> 49;
        long y1 = z480 >>> 49 | z960 << 15;
        long y2 = z960 ^ (z480 << 15);

        long[] zz = new long[8];

        // Bit offsets 39 and 120
        int _off = 39;

        // Two passes: offset 39 gives word 0 with shift 39, and offset 120 gives word 1 with shift
        // 56. sb = −sa works because Java uses only the low 6 bits of a long shift count, so >>>
        // −39 acts as >>> 25. The highest index written is 1 + 4 = 5, inside the 8-word zz.
        for (int j = 0; j < 2; ++j)
        {
            int wi = _off >>> 6;
            int sa = _off & 63;
            int sb = -sa;

            zz[wi    ]   ^= z480 << sa;
            zz[wi + 1]   ^= y2   <<  sa | z480 >>> sb;
            zz[wi + 2]   ^= y1   <<  sa | y2   >>> sb;
            zz[wi + 3]   ^= y0   <<  sa | y1   >>> sb;
            zz[wi + 4]   ^= y0          >>> sb;
            _off += 81;
        }

        // reduce folds the 8-word zz into 4 words; only then are the halves z00 and z640 XORed
        // into the two lowest words.
        NodeSequence.reduce(zz, z);

        z[0] ^= z00;
        z[1] ^= z640;

        return new BigFieldElement(z);
    }

    @Override
    public final FieldElementBase square()
    {
        long[] z = new long[4];
        NodeSequence.square(this.limbs, z);
        return new BigFieldElement(z);
    }

    @Override
    public final FieldElementBase squareThenMultiply(FieldElementBase first, FieldElementBase second)
    {
        long[] scaled = this.limbs;
        long[] base = ((BigFieldElement) first).limbs;
        long[] exponent = ((BigFieldElement) second).limbs;

        long[] accumulator = new long[8];
        long[] squareTmp = new long[8];
        // Puts the unreduced square of this into an 8-word buffer and adds the wide product
        // first·second to it, so one reduction yields this² + first·second.
        BitOps.squareRepeated(4, scaled, squareTmp);
        NodeSequence.addWide(accumulator, squareTmp, accumulator);

        long[] multiplyTmp = new long[8];
        NodeSequence.multiplyWide(base, exponent, multiplyTmp);
        NodeSequence.addWide(accumulator, multiplyTmp, accumulator);

        long[] reduced = new long[4];
        NodeSequence.reduce(accumulator, reduced);

        return new BigFieldElement(reduced);
    }

    @Override
    public final boolean equals(Object rhs)
    {
        if (rhs == this)
        {
            return true;
        }
        if (!(rhs instanceof BigFieldElement))
        {
            return false;
        }
        BigFieldElement o = (BigFieldElement) rhs;
        return NumericHelpers.longsEqual4(this.limbs, o.limbs);
    }

    @Override
    public final FieldElementBase squareRepeatedly(int count)
    {
        // A count of 0 or less performs no squaring and returns this instance.
        if (count < 1)
        {
            return this;
        }
        long[] z = new long[4];
        NodeSequence.squareN(count, this.limbs, z);
        return new BigFieldElement(z);
    }

    @Override
    public final boolean isOdd()
    {
        return (limbs[0] & 1) != 0;
    }

    @Override
    public final int hashCode()
    {
        return ByteArrays.hashLongs(this.limbs, 4) ^ 0x16caffe;
    }

    @Override
    public final BigInteger toBigInteger()
    {
        return NumericHelpers.toBigInteger4(limbs);
    }

    @Override
    public final FieldElementBase halfTrace()
    {
        // z starts as a; the loop runs for i = 1, 3, …, 237, which is 119 passes, and each pass
        // squares twice and adds a. The result is a + a^4 + a^16 + … with 120 terms, the exponents
        // being 4^0 through 4^119.
        int n = 239;
        long[] tmp = new long[8];

        long[] z = new long[4];
        long[] a = limbs;
        NumericHelpers.copyFourLongs(a, z);

        int i = 1;
        while (i < n)
        {
            BitOps.squareRepeated(4, z, tmp);
            NodeSequence.reduce(tmp, z);
            BitOps.squareRepeated(4, z, tmp);
            NodeSequence.reduce(tmp, z);
            z[0] ^= a[0];
            z[1] ^= a[1];
            z[2] ^= a[2];
            z[3] ^= a[3];
            i += 2;
        }

        return new BigFieldElement(z);
    }

    @Override
    public final boolean isBinaryField()
    {
        return true;
    }

    @Override
    public final FieldElementBase subtract2(FieldElementBase other)
    {
        // Each word is XORed with its counterpart, so addition and subtraction are the same
        // operation here and x − x gives zero.
        long[] otherLimbs = ((BigFieldElement) other).limbs;
        long[] result = new long[]
        {
                this.limbs[0] ^ otherLimbs[0],
                this.limbs[1] ^ otherLimbs[1],
                this.limbs[2] ^ otherLimbs[2],
                this.limbs[3] ^ otherLimbs[3]
        };
        return new BigFieldElement(result);
    }

    @Override
    public final int trace()
    {
        // limbs[1] >>> 17 brings bit 81 (64 + 17) and limbs[2] >>> 34 brings bit 162 (128 + 34)
        // down to bit 0, so the trace is bit 0 XOR bit 81 XOR bit 162.
        return ((int) (limbs[0] ^ limbs[1] >>> 17 ^ limbs[2] >>> 34)) & 1;
    }

    @Override
    public final FieldElementBase reciprocal()
    {
        // Flips only bit 0, which adds the field element one; calling it twice gives back the
        // original value.
        long[] newLimbs = new long[]{limbs[0] ^ 1, limbs[1], limbs[2], limbs[3]};
        return new BigFieldElement(newLimbs);
    }

    @Override
    public final FieldElementBase divide(FieldElementBase other)
    {
        // Multiplies by other.negate(), the a^(2^239−2) value, so a zero divisor goes through
        // negate's failure path.
        return this.multiply(other.negate());
    }
}
