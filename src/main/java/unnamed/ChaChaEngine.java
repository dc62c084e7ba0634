package unnamed;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.engines.ChaCha7539Engine;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/** BouncyCastle's ChaCha7539Engine (R8 name): hands on to the real one. */
public class ChaChaEngine {
    private final ChaCha7539Engine engine = new ChaCha7539Engine();

    /** The IV wrapper's bytes are the nonce; its inner HMacKey, when present, the key. */
    public void init(boolean forEncryption, Cipher2 params) {
        ByteSliceWrapper iv = (ByteSliceWrapper) params;
        CipherParameters key = iv.delegate == null ? null : new KeyParameter(((HMacKey) iv.delegate).key);
        engine.init(forEncryption, new ParametersWithIV(key, iv.data));
    }

    public int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff) {
        return engine.processBytes(in, inOff, len, out, outOff);
    }
}
