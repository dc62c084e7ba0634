package unnamed;

/** bcprov's SHA256Digest under the name the copies use. */
public class Sha256Digest extends org.bouncycastle.crypto.digests.SHA256Digest implements Digest2 {
}
