package unnamed;

/** BouncyCastle's HQCEngine (R8 name), the HQC parameters and steps the decapsulation copy (CodecWrapper) reads. */
public abstract class HqcKemEngine {
    public int nBytes;
    public int nLongs;
    public int n1;
    public int delta;
    public int weight;
    public int multiplicity;
    public int gfBits;
    public int generatorSize;
    public int sigmaBytes;
    public int messageBytes;
    public int vBytes;
    public int vLongCount;
    public ModularField multiplier;

    /** A vector of the given weight from the seed expander. */
    public abstract void sampleFixedWeight(long[] out, KeccakPrng prng, int weight);

    /** h and s from the encoded public key. */
    public abstract void parsePublicKey(long[] h, byte[] s, byte[] publicKey);

    public abstract void encrypt(byte[] u, long[] v, long[] h, byte[] s, byte[] message, byte[] theta);
}
