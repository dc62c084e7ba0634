package unnamed;

/** BouncyCastle's NTRUPrimePrivateKeyParameters (Streamlined NTRU Prime, R8 name). */
public final class NtruPrivateKey {
    public final Object params;
    public final byte[] f;
    public final byte[] g;
    public final byte[] h;
    public final byte[] publicKey;
    public final byte[] keyIdentity;

    public NtruPrivateKey(NtruParameters params, byte[] f, byte[] g, byte[] h, byte[] publicKey, byte[] keyIdentity) {
        this.params = params;
        this.f = f;
        this.g = g;
        this.h = h;
        this.publicKey = publicKey;
        this.keyIdentity = keyIdentity;
    }
}
