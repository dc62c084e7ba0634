package unnamed;

/** bcprov's SNTRUPrimeParameters as the key pair generator copy reads them. */
public class NtruParameters {
    /** p, the degree of x^p - x - 1. */
    public final int degree;
    /** q. */
    public final int modulus;
    /** w, the weight of the short polynomial. */
    public final int sampleWeight;
    public final int publicKeyLength;

    public NtruParameters(int degree, int modulus, int sampleWeight, int publicKeyLength) {
        this.degree = degree;
        this.modulus = modulus;
        this.sampleWeight = sampleWeight;
        this.publicKeyLength = publicKeyLength;
    }
}
