package unnamed;

/** BouncyCastle's Kyber engine parameters (R8 name) for a module rank k (2, 3 or 4): sizes and the symmetric primitives. */
public class KyberParameters {
    public final int kyberK;
    public final int noiseEta;
    public final int polyVecBytes;
    public final int polyCompressedBytes;
    public final int polyVecCompressedBytes;
    public final int cipherTextBytes;
    public final HashFunction symmetric = new HashFunction();
    /** The KEM's sizes: ciphertext, secret key (with the public key, its hash and z), where the public key starts in it, the shared secret. */
    public final int ciphertextBytes;
    public final int secretKeyBytes;
    public final int publicKeyOffset;
    public final int sessionKeyLength;
    public final KyberIndcpaEncryptor indCpa;

    public KyberParameters(int k) {
        this.kyberK = k;
        this.noiseEta = k == 2 ? 3 : 2;
        this.polyVecBytes = k * 384;
        this.polyCompressedBytes = k == 4 ? 160 : 128;
        this.polyVecCompressedBytes = k * (k == 4 ? 352 : 320);
        this.cipherTextBytes = polyVecCompressedBytes + polyCompressedBytes;
        this.ciphertextBytes = cipherTextBytes;
        this.publicKeyOffset = polyVecBytes;
        this.secretKeyBytes = polyVecBytes + (polyVecBytes + 32) + 64;
        this.sessionKeyLength = 32;
        this.indCpa = new KyberIndcpaEncryptor(this);
    }
}
