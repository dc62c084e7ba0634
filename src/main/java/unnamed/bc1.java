package unnamed;

import java.math.BigInteger;

/**
 * BouncyCastle's ECFieldElement.AbstractFp (R8 name) with ECFieldElement's operations under their R8
 * names; the element type is `gt6` (ECFieldElement, whose R8 name the material-icons holder shares).
 */
public abstract class bc1 extends gt6 {
    /** getFieldSize. */
    public abstract int A();

    /** invert. */
    public abstract gt6 K();

    /** isOne. */
    public abstract boolean M();

    /** isZero. */
    public abstract boolean O();

    /** multiply. */
    public abstract gt6 R(gt6 other);

    /** negate. */
    public abstract gt6 V();

    /** sqrt, or null when there is none. */
    public abstract gt6 b0();

    /** square. */
    public abstract gt6 c0();

    /** subtract. */
    public abstract gt6 g0(gt6 other);

    /** testBitZero. */
    public abstract boolean h0();

    /** toBigInteger. */
    public abstract BigInteger i0();

    /** add. */
    public abstract gt6 l(gt6 other);

    /** addOne. */
    public abstract gt6 n();

    /** divide. */
    public abstract gt6 v(gt6 other);
}
