package unnamed;

/** bcprov's SHAKEDigest as the SPHINCS+ SHAKE copy names it (ShakeXof under another name). */
public class HashEngine extends ShakeXof {
    public HashEngine(int bitLength) {
        super(bitLength);
    }
}
