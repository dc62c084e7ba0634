package unnamed;

/** BouncyCastle's Kyber Symmetric (R8 name): G (SHA3-512) and the KDF (SHAKE-256). */
public class KyberSymmetric {
    public final HashDigest hashG = new HashDigest(512);
    public final XofDigest kdf = new XofDigest(256);
}
