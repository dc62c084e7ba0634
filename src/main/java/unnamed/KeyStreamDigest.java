package unnamed;

/** The OAEP copy's mask digest (R8 name): SHA-1, MGF1's default. */
public final class KeyStreamDigest extends Sha1Digest {
}
