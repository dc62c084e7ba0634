/*
 * Abstract field element whose subclasses supply the arithmetic, toBigInteger and getFieldSize.
 * The base builds composite operations, repeated squaring, predicates, hex text and a fixed-length
 * byte encoding from those.
 */
package unnamed;

import java.math.BigInteger;

/**
 * Library copy: BouncyCastle's ECFieldElement base, R8-merged into FieldElement2 and moved out
 * unchanged. The in-tree crypto copies (AbstractLegacyBase, BigIntFieldElement) stand on it;
 * the app calls the real bcprov.
 */
public abstract class EcFieldElementBase implements nb1 {

    /**
     * The only constructor sets 24, so toString always gives the value in hex.
     */
    public final int formatKind;

    abstract public BigInteger toBigInteger();

    abstract public int getFieldSize();

    abstract public EcFieldElementBase add2(final EcFieldElementBase p0);

    abstract public EcFieldElementBase addOne();

    abstract public EcFieldElementBase subtract2(final EcFieldElementBase p0);

    abstract public EcFieldElementBase multiply(final EcFieldElementBase p0);

    abstract public EcFieldElementBase divide(final EcFieldElementBase p0);

    abstract public EcFieldElementBase negate();

    abstract public EcFieldElementBase square();

    abstract public EcFieldElementBase invert();

    abstract public EcFieldElementBase sqrt();

    public int bitLength2() {
        return this.toBigInteger().bitLength();
    }

    /**
     * For a non-negative value, a bit length of 1 holds only for the value 1.
     */
    public boolean isOne() {
        return bitLength2() == 1;
    }

    public boolean isZero() {
        return toBigInteger().signum() == 0;
    }

    /**
     * this * b - x * y, built from one subtraction of two products.
     */
    public EcFieldElementBase multiplyMinusProduct(final EcFieldElementBase b, final EcFieldElementBase x, final EcFieldElementBase y) {
        return multiply(b).subtract2(x.multiply(y));
    }

    public EcFieldElementBase multiplyPlusProduct(final EcFieldElementBase b, final EcFieldElementBase x, final EcFieldElementBase y) {
        return multiply(b).add2(x.multiply(y));
    }

    public EcFieldElementBase squarePlusProduct(final EcFieldElementBase x, final EcFieldElementBase y) {
        return square().add2(x.multiply(y));
    }

    /**
     * a squared, minus b, minus c.
     */
    public static EcFieldElementBase combineThree(EcFieldElementBase a, EcFieldElementBase b, EcFieldElementBase c) {
        return a.square().subtract2(b).subtract2(c);
    }

    /**
     * Squares pow times, giving this to the power 2^pow; a pow of zero or less returns this.
     */
    public EcFieldElementBase squarePow(final int pow) {
        EcFieldElementBase result = this;
        for (int i = 0; i < pow; i++) {
            result = result.square();
        }
        return result;
    }

    /** The square root under the name the curve copies call. */
    public EcFieldElementBase twice() {
        return sqrt();
    }

    /** testBitZero under the name the curve copies call. */
    public boolean isOdd() {
        return testBitZero();
    }

    public boolean testBitZero() {
        return toBigInteger().testBit(0);
    }

    @Override
    public String toString() {
        switch (formatKind) {
            case 24:
                return toBigInteger().toString(16);
            default:
                return super.toString();
        }
    }

    public byte[] toByteArray() {
        return zy.a(getByteLength(), toBigInteger());
    }

    /**
     * Rounds the field size up to whole bytes: 233 bits give (233 + 7) / 8 = 30.
     */
    public int getByteLength() {
        return (getFieldSize() + 7) / 8;
    }

    public EcFieldElementBase() {
        this.formatKind = 24;
    }
}
