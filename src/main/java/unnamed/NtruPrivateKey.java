package unnamed;

/** bcprov's SNTRUPrimePrivateKeyParameters: f, 1/g in R/3, the public key, rho and the public key's hash. */
public final class NtruPrivateKey extends BaseResource {
    public final byte[] f;
    public final byte[] ginv;
    public final byte[] pk;
    public final byte[] rho;
    public final byte[] hash;

    public NtruPrivateKey(NtruParameters parameters, byte[] f, byte[] ginv, byte[] pk, byte[] rho, byte[] hash) {
        super(parameters, true);
        this.f = ByteArrays.copyOf(f);
        this.ginv = ByteArrays.copyOf(ginv);
        this.pk = ByteArrays.copyOf(pk);
        this.rho = ByteArrays.copyOf(rho);
        this.hash = ByteArrays.copyOf(hash);
    }
}
