package unnamed;

/** BouncyCastle's Memoable (R8 name): a digest whose state can be copied. */
public interface DigestKey {
    DigestKey copy();
}
