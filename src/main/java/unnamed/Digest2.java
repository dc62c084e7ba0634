/*
 * Declares a streaming digest: update feeds bytes, doFinal writes the result and reset clears the
 * state.
 */
package unnamed;

/** BouncyCastle's Digest (R8 name). */
public interface Digest2 {
    String getAlgorithmName();

    int getDigestSize();

    void update(byte in);

    void update(byte[] in, int inOff, int len);

    int doFinal(byte[] out, int outOff);

    void reset();
}
