package unnamed;

/** BouncyCastle's MGF1BytesGenerator as the OAEP copy calls it (R8 name): a mask from a seed. */
public final class KeyStreamGenerator extends Mgf1Generator {
    public KeyStreamGenerator(Digest2 digest) {
        super(digest);
    }

    public void init(byte[] seed) {
        init(new KeyParameter(seed));
    }

    /** Fills out with the mask. */
    public void fillKeyStream(byte[] out) {
        generateBytes(out, 0, out.length);
    }
}
