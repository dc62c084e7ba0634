package unnamed;

/**
 * BouncyCastle's BIKEEngine as KeyPairGenerator3 reads it (R8 name): the seed bytes the XOF
 * absorbs, the ring bits r, the half weight and the ring (a BinaryPolynomial of kind 0).
 */
public final class CurveDomain {
    public final int seedOffset;
    public final int paramA;
    public final int paramB;
    public final Object binaryField;

    public CurveDomain(int seedOffset, int paramA, int paramB, Object binaryField) {
        this.seedOffset = seedOffset;
        this.paramA = paramA;
        this.paramB = paramB;
        this.binaryField = binaryField;
    }
}
