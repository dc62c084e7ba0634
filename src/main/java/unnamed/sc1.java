package unnamed;

import java.math.BigInteger;

/** bcprov's ECPoint (R8 name): its affine x (b) and the operations the signer copies use. */
public abstract class sc1 {
    public Coordinate b;

    /** checkNormalized(). */
    public abstract void b();

    /** isInfinity(). */
    public abstract boolean l();

    /** normalize(). */
    public abstract sc1 p();

    public abstract sc1 multiply(BigInteger k);

    public abstract sc1 add(sc1 other);

    /** bcprov's ECFieldElement as read here. */
    public abstract static class Coordinate {
        /** toBigInteger(). */
        public abstract BigInteger i0();
    }
}
