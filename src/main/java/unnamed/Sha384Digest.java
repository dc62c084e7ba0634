package unnamed;

/** bcprov's SHA384Digest under the name the copies use. */
public class Sha384Digest extends org.bouncycastle.crypto.digests.SHA384Digest implements Digest2 {
}
