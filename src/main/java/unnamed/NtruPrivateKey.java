package unnamed;

/**
 * bcprov's SNTRUPrimePrivateKeyParameters: f, 1/g in R/3, the public key, rho and the public key's hash.
 * R8 merged NTRU's NTRUPrivateKeyParameters here too (the key ContextWrapper2 kind 14 decapsulates with):
 * its parameters are a ParamHolder and privateKey holds the packed secret key; the other fields stay null.
 */
public final class NtruPrivateKey extends BaseResource {
    public final byte[] f;
    public final byte[] ginv;
    public final byte[] pk;
    public final byte[] rho;
    public final byte[] hash;
    public final byte[] privateKey;

    public NtruPrivateKey(NtruParameters parameters, byte[] f, byte[] ginv, byte[] pk, byte[] rho, byte[] hash) {
        super(parameters, true);
        this.f = ByteArrays.copyOf(f);
        this.ginv = ByteArrays.copyOf(ginv);
        this.pk = ByteArrays.copyOf(pk);
        this.rho = ByteArrays.copyOf(rho);
        this.hash = ByteArrays.copyOf(hash);
        this.privateKey = null;
    }

    public NtruPrivateKey(ParamHolder parameters, byte[] privateKey) {
        super(parameters, true);
        this.f = null;
        this.ginv = null;
        this.pk = null;
        this.rho = null;
        this.hash = null;
        this.privateKey = ByteArrays.copyOf(privateKey);
    }
}
