/*
 * Block-cipher contract: init sets direction and parameters, then processBlock works through
 * offsets, and reset clears state.
 */
package unnamed;

public interface CipherEngine {
    int getBlockSize();

    int processBlock(int inOff, int outOff, byte[] in, byte[] out);

    String getAlgorithmName();

    void init(boolean forEncryption, Cipher2 params);

    void reset();
}
