package unnamed;

/** bcprov's SHA224Digest under the name the copies use. */
public class Sha224Digest extends org.bouncycastle.crypto.digests.SHA224Digest implements Digest2 {
}
