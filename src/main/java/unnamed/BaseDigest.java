package unnamed;

/** BouncyCastle's digest base (R8 name): a Memoable digest; copy() gives a new one from this one. */
public class BaseDigest implements DigestKey {
    public BaseDigest() {
    }

    public BaseDigest(BaseDigest source) {
    }

    @Override
    public DigestKey copy() {
        return new BaseDigest(this);
    }
}
