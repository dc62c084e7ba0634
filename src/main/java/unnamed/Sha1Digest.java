package unnamed;

/** bcprov's SHA1Digest under the name the copies use. */
public class Sha1Digest extends org.bouncycastle.crypto.digests.SHA1Digest implements Digest2 {
}
