package unnamed;

/** BouncyCastle's Kyber Symmetric.ShakeSymmetric (R8 name): SHAKE-128 as the matrix XOF, SHAKE-256 as the PRF. */
public class HashFunction extends KyberSymmetric {
    public final ShakeXof xofDigest = new ShakeXof(128);
    public final ShakeXof prfDigest = new ShakeXof(256);

    /** Starts the XOF over seed || x || y. */
    public void xofAbsorb(byte[] seed, byte x, byte y) {
        xofDigest.reset();
        byte[] input = new byte[seed.length + 2];
        System.arraycopy(seed, 0, input, 0, seed.length);
        input[seed.length] = x;
        input[seed.length + 1] = y;
        xofDigest.absorb(input, 0, input.length);
    }
}
