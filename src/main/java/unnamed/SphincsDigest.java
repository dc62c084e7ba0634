package unnamed;

/**
 * BouncyCastle's SPHINCSPlusEngine as the second signer copy (KeyEncapsulation) names it: the parameter set
 * under its names (outputLength n, height the FORS tree count k, depth the FORS height a, rows d, mode h / d,
 * columns the WOTS+ length, extra h; its height hides SphincsEngine's, which is a) and the message hashes,
 * which also take the associated data. No engine in the tree implements those.
 */
public abstract class SphincsDigest extends SphincsEngine {
    public final int outputLength;
    public final int height;
    public final int depth;
    public final int rows;
    public final int mode;
    public final int columns;
    public final int extra;

    protected SphincsDigest(boolean robust, int n, int d, int a, int k, int h) {
        super(robust, n, d, a, k, h);
        this.outputLength = n;
        this.height = k;
        this.depth = a;
        this.rows = d;
        this.mode = h / d;
        // WOTS+ with w = 16: 2n message digits and 3 checksum digits.
        this.columns = 2 * n + 3;
        this.extra = h;
    }

    /** Takes the public seed (init). */
    public void init(byte[] pkSeed) {
        initSeed(pkSeed);
    }

    /** PRF_msg over the associated data and the message: the randomizer R. */
    public abstract byte[] run(byte[] prf, byte[] random, byte[] associatedData, byte[] message);

    /** H_msg over the associated data and the message: the FORS digest and the tree and leaf index. */
    public abstract MessageHashResult hash(byte[] randomizer, byte[] pkSeed, byte[] root, byte[] associatedData, byte[] message);
}
