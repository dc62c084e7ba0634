package unnamed;

/** bcprov's SHA3Digest under the name the copies use. */
public class Sha3Digest extends org.bouncycastle.crypto.digests.SHA3Digest implements Digest2 {
    public Sha3Digest(int bitLength) {
        super(bitLength);
    }
}
