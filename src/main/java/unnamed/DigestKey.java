package unnamed;

/** BouncyCastle's Memoable (R8 name): a digest whose state can be copied. */
public interface DigestKey {
    DigestKey copy();

    /** copy() under the name the SPHINCS+ copy calls. */
    default DigestKey copyState() {
        return copy();
    }

    /** Memoable's reset(Memoable) under the SPHINCS+ copy's name; the digests restore under their own names. */
    default void restoreState(DigestKey state) {
        throw new UnsupportedOperationException(getClass().getName());
    }
}
