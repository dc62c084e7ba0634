package unnamed;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.engines.GOST28147Engine;
import org.bouncycastle.crypto.params.KeyParameter;

/** bcprov's GOST28147Engine as the GOST 28147 wrap copy drives it, handed on. */
public final class WrapCipher {
    private final GOST28147Engine engine = new GOST28147Engine();

    public void init(boolean forEncryption, Cipher2 params) {
        engine.init(forEncryption, toBc(params));
    }

    /** One 8-byte block from in at inOff to out at outOff. */
    public void transformBlock(int inOff, int outOff, byte[] in, byte[] out) {
        engine.processBlock(in, inOff, out, outOff);
    }

    /** The in-tree key parameter as bcprov's. */
    static CipherParameters toBc(Cipher2 params) {
        if (params instanceof HMacKey) {
            return new KeyParameter(((HMacKey) params).key);
        }
        throw new IllegalArgumentException("invalid parameter passed to GOST28147 init");
    }
}
