package unnamed;

/** BouncyCastle's NTRUPrimeParameters (Streamlined NTRU Prime, R8 name): the sizes the decapsulation reads. */
public final class NtruParameters {
    public final int n;
    public final int modulus;
    public final int dF;
    public final int messageLength;

    public NtruParameters(int n, int modulus, int dF, int messageLength) {
        this.n = n;
        this.modulus = modulus;
        this.dF = dF;
        this.messageLength = messageLength;
    }
}
