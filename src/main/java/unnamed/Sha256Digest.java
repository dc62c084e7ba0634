package unnamed;

import org.bouncycastle.util.Memoable;

/** bcprov's SHA256Digest under the name the copies use; its state copies are DigestKeys. */
public class Sha256Digest extends org.bouncycastle.crypto.digests.SHA256Digest implements Digest2, DigestKey {
    public Sha256Digest() {
    }

    public Sha256Digest(Sha256Digest source) {
        super(source);
    }

    @Override
    public Sha256Digest copy() {
        return new Sha256Digest(this);
    }

    @Override
    public void restoreState(DigestKey state) {
        reset((Memoable) state);
    }
}
