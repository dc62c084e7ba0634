package unnamed;

import org.bouncycastle.pqc.crypto.ntruprime.NTRULPRimePrivateKeyParameters;

/**
 * bcprov's NTRULPRimePrivateKeyParameters (R8 name), over the real key: the public key, its hash, the
 * rejection secret rho and the encoding hand on to it; params is an LPrimeParams.
 */
public final class LPrimePrivateKey extends BaseResource {
    public final NTRULPRimePrivateKeyParameters key;
    public final byte[] publicKey;
    public final byte[] publicKeyHash;
    public final byte[] rejectionSecret;

    public LPrimePrivateKey(NTRULPRimePrivateKeyParameters key) {
        super(new LPrimeParams(key.getParameters()), true);
        this.key = key;
        this.publicKey = key.getPk();
        this.publicKeyHash = key.getHash();
        this.rejectionSecret = key.getRho();
    }

    public byte[] getEncoded() {
        return key.getEncoded();
    }
}
