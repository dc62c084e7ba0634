/*
 * Reads the values decapsulation needs out of a bcprov NTRU LPRime parameter set once, at
 * construction, into final fields, and keeps the set itself beside them.
 */
package unnamed;

import org.bouncycastle.pqc.crypto.ntruprime.NTRULPRimeParameters;

/** bcprov's NTRULPRimeParameters (R8 name): the values of the real parameter set that decapsulation reads. */
public final class LPrimeParams {
    public final NTRULPRimeParameters set;
    public final int p;
    public final int q;
    public final int w;
    public final int roundedBytes;
    public final int tau0;
    public final int tau1;
    public final int tau2;
    public final int tau3;
    public final int publicKeyLength;

    public LPrimeParams(NTRULPRimeParameters set) {
        this.set = set;
        this.p = set.getP();
        this.q = set.getQ();
        this.w = set.getW();
        this.roundedBytes = set.getRoundedPolynomialBytes();
        this.tau0 = set.getTau0();
        this.tau1 = set.getTau1();
        this.tau2 = set.getTau2();
        this.tau3 = set.getTau3();
        // publicKeyLength comes from getPublicKeyBytes, the size of the encoded public key in
        // bytes.
        this.publicKeyLength = set.getPublicKeyBytes();
    }
}
