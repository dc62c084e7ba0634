package unnamed;

/**
 * BouncyCastle's SPHINCSPlusEngine (R8 name): the parameter set (n, layers d, FORS height a and
 * trees k, full height h) and the hash functions, which the copies override under their own
 * names: each name of one function hands on to the other.
 */
public abstract class SphincsEngine {
    public final boolean robust;
    public final boolean prependHeader;
    public final int hashLength;
    public final int digestLength;
    public final int layers;
    public final int forsHeight;
    public final int hashBits;
    public final int forsTrees;
    public final int rounds;
    public final int fullHeight;
    public final int totalBits;
    /** The number of hypertree layers d (HashSchemeImpl's hashMessage splits h by it). */
    public final int blockSize;
    /** The signer copy's (XmssSigner) names: n, the FORS height a and tree count k, 2^a, h / d. */
    public final int byteLength;
    public final int height;
    public final int treeCount;
    public final int leavesPerTree;
    public final int indexBits;

    public SphincsEngine(boolean robust, int n, int d, int a, int k, int h) {
        this.robust = robust;
        this.prependHeader = robust;
        this.hashLength = n;
        this.digestLength = n;
        this.layers = d;
        this.forsHeight = a;
        this.hashBits = a;
        this.forsTrees = k;
        this.rounds = k;
        this.fullHeight = h;
        this.totalBits = h;
        this.blockSize = d;
        this.byteLength = n;
        this.height = a;
        this.treeCount = k;
        this.leavesPerTree = 1 << a;
        this.indexBits = h / d;
    }

    public void loadPrivateSeed(byte[] seed) {
        initSeed(seed);
    }

    /** PRF_msg. */
    public byte[] computeMessageSeed(byte[] key, byte[] random, byte[] message) {
        return prfMessage(key, random, message);
    }

    /** PRF: a WOTS+ or FORS secret from the seeds. */
    public byte[] deriveLeafSecret(ByteBlock address, byte[] seed, byte[] secretSeed) {
        return prfKeyed(address, seed, secretSeed);
    }

    /** F. */
    public byte[] chainLeaf(ByteBlock address, byte[] seed, byte[] input) {
        return thashFSponge(address, seed, input);
    }

    /** H. */
    public byte[] combineNodes(ByteBlock address, byte[] seed, byte[] left, byte[] right) {
        return thashH(address, seed, left, right);
    }

    public void initSeed(byte[] seed) {
        setKey(seed);
    }

    public void setKey(byte[] key) {
        throw new UnsupportedOperationException();
    }

    public byte[] thashFSponge(ByteBlock address, byte[] seed, byte[] input) {
        return computeTag(address, seed, input);
    }

    public byte[] computeTag(ByteBlock address, byte[] seed, byte[] input) {
        throw new UnsupportedOperationException();
    }

    public byte[] thashH(ByteBlock address, byte[] seed, byte[] left, byte[] right) {
        return computeTagDual(address, seed, left, right);
    }

    public byte[] computeTagDual(ByteBlock address, byte[] seed, byte[] left, byte[] right) {
        throw new UnsupportedOperationException();
    }

    public abstract MessageHashResult hashMessage(byte[] randomizer, byte[] seed, byte[] root, byte[] message);

    public byte[] prfKeyed(ByteBlock address, byte[] seed, byte[] secretSeed) {
        return computeTagShort(address, seed, secretSeed);
    }

    public byte[] computeTagShort(ByteBlock address, byte[] seed, byte[] secretSeed) {
        throw new UnsupportedOperationException();
    }

    public byte[] prfMessage(byte[] key, byte[] random, byte[] message) {
        return computeTagNoHeader(key, random, message);
    }

    public byte[] computeTagNoHeader(byte[] key, byte[] random, byte[] message) {
        throw new UnsupportedOperationException();
    }

    public byte[] thashFDigest(ByteBlock address, byte[] seed, byte[] input) {
        return computeTagAlt(address, seed, input);
    }

    public byte[] computeTagAlt(ByteBlock address, byte[] seed, byte[] input) {
        throw new UnsupportedOperationException();
    }
}
