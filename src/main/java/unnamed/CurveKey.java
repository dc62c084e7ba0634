/*
 * Holds elliptic-curve domain values as final fields set once in the constructor. Nothing here
 * checks that the generator, order and cofactor belong to the given curve.
 */
package unnamed;

import java.math.BigInteger;

/** BouncyCastle's ECDomainParameters (R8 name): curve, generator, order, cofactor and seed. */
public class CurveKey implements Cipher2 {
    public final CurveType curve;
    public final AffinePoint generator;
    public final BigInteger order;
    public final BigInteger cofactor;
    public final byte[] seed;

    public CurveKey(CurveType curve, AffinePoint generator, BigInteger order, BigInteger cofactor, byte[] seed) {
        this.curve = curve;
        this.generator = generator;
        this.order = order;
        this.cofactor = cofactor;
        // The seed goes through ByteArrays.copy rather than being stored as passed.
        this.seed = ByteArrays.copy(seed);
    }
}
