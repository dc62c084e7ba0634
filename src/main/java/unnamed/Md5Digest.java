package unnamed;

/** bcprov's MD5Digest under the name the copies use. */
public class Md5Digest extends org.bouncycastle.crypto.digests.MD5Digest implements Digest2 {
}
