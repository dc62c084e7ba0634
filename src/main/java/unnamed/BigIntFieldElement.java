/*
 * Implements arithmetic on residues modulo a BigInteger modulus. Every operation returns a new
 * element with the same modulus and curveA, and the other operand's modulus is never checked, so
 * elements of different moduli must not be mixed. The multiplying operations form full-width
 * products and call reduce once; reduce either folds the high bits using curveA or falls back to
 * BigInteger.mod. The additive helpers assume both operands already lie in [0, modulus) and
 * correct with a single add or subtract of the modulus. The square root in twice picks its method
 * from the modulus's residue modulo 4 or 8 and confirms each candidate by squaring.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Random;

public final class BigIntFieldElement extends AbstractLegacyBase {
    /**
     * Multiplier that reduce uses to fold the bits above the modulus's bit length back in; null
     * makes reduce use BigInteger.mod instead. It plays no part in equals or hashCode.
     */
    public final BigInteger curveA;
    public final BigInteger modulus;
    public final BigInteger value;

    public BigIntFieldElement(BigInteger modulus, BigInteger curveA, BigInteger value) {
        this.modulus = modulus;
        this.curveA = curveA;
        this.value = value;
    }

    @Override
    public int getFieldSize() {
        return this.modulus.bitLength();
    }

    @Override
    public EcFieldElementBase negate() {
        BigInteger reduced = BigIntMath.modularOp(this.modulus, this.value);
        return new BigIntFieldElement(this.modulus, this.curveA, reduced);
    }

    @Override
    public EcFieldElementBase multiply(EcFieldElementBase other) {
        BigInteger otherValue = other.toBigInteger();
        BigInteger product = multiplyMod(this.value, otherValue);
        return new BigIntFieldElement(this.modulus, this.curveA, product);
    }

    @Override
    public EcFieldElementBase multiplyChain(EcFieldElementBase a, EcFieldElementBase b, EcFieldElementBase c) {
        BigInteger aValue = a.toBigInteger();
        BigInteger bValue = b.toBigInteger();
        BigInteger cValue = c.toBigInteger();
        // Both products are kept at full size and reduced once after the subtraction, so reduce
        // may get a negative value, which it maps back into [0, modulus). For modulus 7 with
        // values 1, 1, 2 and 3 it gives 1 - 6 = -5, reduced to 2.
        BigInteger product1 = this.value.multiply(aValue);
        BigInteger product2 = bValue.multiply(cValue);
        BigInteger difference = product1.subtract(product2);
        BigInteger reduced = reduce(difference);
        return new BigIntFieldElement(this.modulus, this.curveA, reduced);
    }

    @Override
    public EcFieldElementBase multiplyAndReduce(EcFieldElementBase a, EcFieldElementBase b, EcFieldElementBase c) {
        BigInteger aValue = a.toBigInteger();
        BigInteger bValue = b.toBigInteger();
        BigInteger cValue = c.toBigInteger();
        // Same single-reduction pattern as multiplyChain, but with a sum: for modulus 7 with
        // values 3, 4, 5 and 6 it gives 12 + 30 = 42, reduced to 0.
        BigInteger product1 = this.value.multiply(aValue);
        BigInteger product2 = bValue.multiply(cValue);
        BigInteger sum = product1.add(product2);
        BigInteger reduced = reduce(sum);
        return new BigIntFieldElement(this.modulus, this.curveA, reduced);
    }

    @Override
    public EcFieldElementBase invert() {
        // Zero is returned as the same instance; otherwise the result is modulus minus value, so
        // modulus 7 and value 3 give 4, which stays in range only if value is in (0, modulus).
        if (this.value.signum() == 0) {
            return this;
        }

        BigInteger reduced = this.modulus.subtract(this.value);
        BigInteger a = this.curveA;
        BigInteger m = this.modulus;
        return new BigIntFieldElement(m, a, reduced);
    }

    /** Square root modulo the odd modulus, or null when there is none. */
    @Override
    public EcFieldElementBase twice() {
        // Zero and one are their own square roots and are returned unchanged before the modulus is
        // examined.
        if (isZero() || isOne()) {
            return this;
        }

        BigInteger m = this.modulus;
        if (!m.testBit(0)) {
            Preconditions3.i("not done yet");
            return null;
        }

        boolean hasBit1 = m.testBit(1);
        BigInteger a = this.curveA;
        BigInteger v = this.value;
        BigInteger one = BigIntegerConstants.ONE;

        // modulus = 3 (mod 4)
        if (hasBit1) {
            // Since m ends in binary 11, (m>>2)+1 equals (m+1)/4, and the power is a root only
            // when value is a square, which the squaring check decides. For m=7 and value 2:
            // exponent 2, 2^2=4, and 4^2=16≡2, so 4 is returned.
            BigInteger exponent = m.shiftRight(2).add(one);
            BigInteger modPowValue = v.modPow(exponent, m);
            BigIntFieldElement produced = new BigIntFieldElement(m, a, modPowValue);
            if (produced.square().equals(this)) {
                return produced;
            }
            return null;
        }

        // modulus = 5 (mod 8)
        if (m.testBit(2)) {
            // For m≡5 (mod 8), m>>3 equals (m-5)/8, so candidate is v^((m-5)/8), product is
            // v^((m+3)/8) and mod5 is v^((m-1)/4).
            BigInteger twoBits = m.shiftRight(3);
            BigInteger candidate = v.modPow(twoBits, m);
            BigInteger product = multiplyMod(candidate, v);
            BigInteger mod5 = multiplyMod(product, candidate);

            // When v^((m-1)/4) is 1, product already squares to v: for m=13 and v=3, candidate 3,
            // product 9, mod5 27≡1, and 9^2=81≡3.
            if (mod5.equals(one)) {
                BigIntFieldElement produced = new BigIntFieldElement(m, a, product);
                if (produced.square().equals(this)) {
                    return produced;
                }
                return null;
            }

            // Otherwise product is scaled by 2^((m-1)/4), using m>>2 = (m-1)/4. For m=13 and v=4:
            // product 3, mod5 12, 2^3=8, 3·8=24≡11, and 11^2=121≡4.
            BigInteger two = BigIntegerConstants.TWO;
            BigInteger bigTwoExp = two.modPow(m.shiftRight(2), m);
            BigInteger product2 = product.multiply(bigTwoExp);
            BigInteger reduced2 = reduce(product2);
            BigIntFieldElement produced = new BigIntFieldElement(m, a, reduced2);
            if (produced.square().equals(this)) {
                return produced;
            }
            return null;
        }

        // modulus = 1 (mod 8)
        BigInteger exponent = m.shiftRight(1);
        // Euler's criterion with exponent (m-1)/2: any result other than 1 means value is not a
        // square, and null is returned before the randomized search.
        BigInteger modPowVal = v.modPow(exponent, m);
        if (!modPowVal.equals(one)) {
            return null;
        }

        // Two doublings, each corrected by at most one subtraction, give 4·value mod m; this is
        // exact only when value is already below m.
        BigInteger vShift1 = v.shiftLeft(1);
        if (vShift1.compareTo(m) >= 0) {
            vShift1 = vShift1.subtract(m);
        }
        BigInteger vShift2 = vShift1.shiftLeft(1);
        if (vShift2.compareTo(m) >= 0) {
            vShift2 = vShift2.subtract(m);
        }

        // expPlus is (m+1)/2, the Lucas index whose V term is twice a square root. mOne is the
        // value that x^((m-1)/2) takes when x is a non-square.
        BigInteger expPlus = exponent.add(one);
        BigInteger mOne = m.subtract(one);
        // Random only supplies candidate P values; the loop repeats until a candidate either
        // yields a root or shows that value has none.
        Random random = new Random();

        for (;;) {
            // Candidates get m's bit length and are rejected unless below m, giving an r in [0,
            // m).
            BigInteger r = new BigInteger(m.bitLength(), random);
            if (r.compareTo(m) >= 0) {
                continue;
            }

            BigInteger t = r.multiply(r);
            BigInteger reducedT = reduce(t.subtract(vShift2));

            // r is kept only when r^2 - 4·value is a non-square, that is, when its (m-1)/2 power
            // equals m-1; that is the condition for the sequence below to produce a root.
            BigInteger modPowCheck = reducedT.modPow(exponent, m);
            if (!modPowCheck.equals(mOne)) {
                continue;
            }

            // Lucas sequence with P = r and Q = value
            BigInteger expBits = expPlus;
            // The ladder walks the bits of expPlus from the top down to just above its lowest set
            // bit, keeping U_h, V_l, V_h and the Q powers ql and qh. A set bit advances the high
            // terms and a clear bit doubles the low ones.
            int bitLen = expBits.bitLength();
            int lowestSet = expBits.getLowestSetBit();

            BigInteger uh = one;
            BigInteger vl = BigIntegerConstants.TWO;
            BigInteger vh = r;
            BigInteger ql = one;
            BigInteger qh = one;

            int i = bitLen - 1;
            while (true) {
                ql = multiplyMod(ql, qh);
                if (i < lowestSet + 1) {
                    break;
                }

                if (expBits.testBit(i)) {
                    qh = multiplyMod(ql, v);
                    uh = multiplyMod(uh, vh);
                    vl = reduce(vh.multiply(vl).subtract(r.multiply(ql)));
                    vh = reduce(vh.multiply(vh).subtract(qh.shiftLeft(1)));
                } else {
                    uh = reduce(uh.multiply(vl).subtract(ql));
                    vh = reduce(vh.multiply(vl).subtract(r.multiply(ql)));
                    vl = reduce(vl.multiply(vl).subtract(ql.shiftLeft(1)));
                    qh = ql;
                }
                i--;
            }

            // One combined step covers the lowest set bit; the loop that follows then doubles U
            // and V once for each trailing zero bit, squaring the Q power each time.
            qh = multiplyMod(ql, v);
            uh = reduce(uh.multiply(vl).subtract(ql));
            vl = reduce(vh.multiply(vl).subtract(r.multiply(ql)));
            ql = reduce(ql.multiply(qh));

            for (int j = 1; j <= lowestSet; j++) {
                uh = multiplyMod(uh, vl);
                vl = reduce(vl.multiply(vl).subtract(ql.shiftLeft(1)));
                ql = reduce(ql.multiply(ql));
            }

            // After the ladder, uh holds U and vl holds V at index expPlus.
            BigInteger[] roots = {uh, vl};
            BigInteger root0 = roots[0];
            BigInteger root1 = roots[1];

            // If V^2 ≡ 4·value, then V/2 is a root. An odd V is replaced by m - V, which is even
            // because m is odd and gives the other root, so the shift right by one is exact.
            if (multiplyMod(root1, root1).equals(vShift2)) {
                BigInteger res = root1.testBit(0) ? m.subtract(root1) : root1;
                return new BigIntFieldElement(m, a, res.shiftRight(1));
            }

            // A U other than 1 or m-1 means value has no square root, and null is returned;
            // otherwise another r is tried.
            if (!root0.equals(one)) {
                if (!root0.equals(mOne)) {
                    return null;
                }
            }
        }
    }

    @Override
    public EcFieldElementBase reciprocal() {
        // Returns value plus one, wrapping to zero when that equals the modulus: with modulus 7,
        // value 6 yields 0. The wrap needs value to be below the modulus.
        BigInteger val = this.value;
        BigInteger incremented = val.add(BigIntegerConstants.ONE);
        BigInteger m = this.modulus;
        BigInteger result = incremented.compareTo(m) == 0 ? BigIntegerConstants.ZERO : incremented;
        return new BigIntFieldElement(m, this.curveA, result);
    }

    @Override
    public EcFieldElementBase divide(EcFieldElementBase denominator) {
        BigInteger denValue = denominator.toBigInteger();
        // The denominator's value passes through BigIntMath.modularOp, the same call that negate
        // applies to its own value, and the result is multiplied in with a full reduction.
        BigInteger inverted = BigIntMath.modularOp(this.modulus, denValue);
        BigInteger product = multiplyMod(this.value, inverted);
        return new BigIntFieldElement(this.modulus, this.curveA, product);
    }

    @Override
    public EcFieldElementBase square() {
        BigInteger val = this.value;
        BigInteger product = multiplyMod(val, val);
        return new BigIntFieldElement(this.modulus, this.curveA, product);
    }

    @Override
    public EcFieldElementBase squareThenMultiply(EcFieldElementBase a, EcFieldElementBase b) {
        BigInteger valueA = a.toBigInteger();
        BigInteger valueB = b.toBigInteger();
        BigInteger valueSelf = this.value;

        // Computes value^2 + a·b with one reduction; a and b are read through toBigInteger.
        BigInteger mulSelf = valueSelf.multiply(valueSelf);
        BigInteger mulAB = valueA.multiply(valueB);
        BigInteger sum = mulSelf.add(mulAB);
        BigInteger reduced = reduce(sum);

        return new BigIntFieldElement(this.modulus, this.curveA, reduced);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BigIntFieldElement)) {
            return false;
        }
        BigIntFieldElement other = (BigIntFieldElement) obj;
        // curveA is left out here, matching hashCode, so elements that differ only in curveA
        // compare equal.
        return this.modulus.equals(other.modulus) && this.value.equals(other.value);
    }

    @Override
    public int hashCode() {
        int m = this.modulus.hashCode();
        return m ^ this.value.hashCode();
    }

    @Override
    public BigInteger toBigInteger() {
        return this.value;
    }

    /**
     * Full-width product followed by reduce; shared by multiply, square, divide and the
     * square-root code.
     */
    public final BigInteger multiplyMod(BigInteger a, BigInteger b) {
        BigInteger product = a.multiply(b);
        return reduce(product);
    }

    public final BigInteger reduce(BigInteger value) {
        BigInteger m = this.modulus;
        BigInteger a = this.curveA;
        if (a != null) {
            // A negative input is reduced as its absolute value, and the sign is applied at the
            // end.
            boolean neg = value.signum() < 0;
            if (neg) {
                value = value.abs();
            }
            int mBits = m.bitLength();
            boolean aIsOne = a.equals(BigIntegerConstants.ONE);

            // Each pass replaces value with high·curveA + low, where high is the part above m's
            // bit length; this keeps the residue only if 2^bitLength(m) ≡ curveA (mod m). For
            // m=13, curveA 3 and value 200: 12·3+8=44, then 2·3+12=18, which has five bits and
            // ends the loop.
            while (value.bitLength() > mBits + 1) {
                BigInteger high = value.shiftRight(mBits);
                BigInteger low = value.subtract(high.shiftLeft(mBits));
                BigInteger term;
                if (!aIsOne) {
                    term = high.multiply(a);
                } else {
                    term = high;
                }
                value = term.add(low);
            }

            // The remaining value is brought below m by repeated subtraction: the 18 above becomes
            // 5, matching 200 mod 13. For a negative input, a nonzero result is mirrored to m
            // minus it, so -200 gives 8.
            for (;;) {
                if (value.compareTo(m) < 0) {
                    if (neg && value.signum() != 0) {
                        BigInteger res = m.subtract(value);
                        return res;
                    }
                    return value;
                }
                value = value.subtract(m);
            }
        }

        // Without curveA, BigInteger.mod accepts any size and sign and returns a value in [0, m).
        BigInteger modRes = value.mod(m);
        return modRes;
    }

    @Override
    public EcFieldElementBase subtract2(EcFieldElementBase other) {
        // Adds the other value and subtracts the modulus at most once, so both operands must
        // already be in [0, modulus): for modulus 7, 5 and 4 give 2.
        BigInteger sum = this.value.add(other.toBigInteger());
        BigInteger m = this.modulus;
        BigInteger reduced = sum.compareTo(m) >= 0 ? sum.subtract(m) : sum;
        return new BigIntFieldElement(m, this.curveA, reduced);
    }

    @Override
    public EcFieldElementBase add2(EcFieldElementBase other) {
        // Subtracts the other value and adds the modulus once if the difference is negative, under
        // the same range precondition: for modulus 7, 2 minus 5 gives 4.
        BigInteger difference = this.value.subtract(other.toBigInteger());
        BigInteger m = this.modulus;
        BigInteger adjusted = difference.signum() < 0 ? difference.add(m) : difference;
        BigInteger ca = this.curveA;
        return new BigIntFieldElement(m, ca, adjusted);
    }
}
