package unnamed;

import org.bouncycastle.crypto.BlockCipher;

/** BouncyCastle's block cipher mode (R8 name): runs over its underlying cipher block by block. */
public abstract class BlockModeCipher {
    public BlockCipher cipher;

    public abstract void init(boolean forEncryption, Cipher2 params);

    public abstract int processBlock(int inOff, int outOff, byte[] in, byte[] out);
}
