package unnamed;

/** bctls's TlsBlockCipherImpl (R8 name): a block cipher keyed once and run over whole blocks. */
public interface StreamEngine {
    int getBlockSize();

    void initWithKey(byte[] key, int keyOff, int keyLen);

    int processBlocks(byte[] input, int inputOffset, int inputLength, byte[] output, int outputOffset);
}
