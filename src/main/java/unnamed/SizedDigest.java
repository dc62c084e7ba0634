package unnamed;

/** BouncyCastle's ExtendedDigest (R8 name): a Digest2 that a truncated digest wraps. */
public interface SizedDigest extends Digest2 {
}
