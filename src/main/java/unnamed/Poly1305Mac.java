package unnamed;

import org.bouncycastle.crypto.macs.Poly1305;
import org.bouncycastle.crypto.params.KeyParameter;

/** BouncyCastle's Poly1305 (R8 name), without a cipher: hands on to the real one. */
public class Poly1305Mac {
    private final Poly1305 mac = new Poly1305();

    public void init(HMacKey key) {
        mac.init(new KeyParameter(key.key));
    }

    public void update(byte[] in, int off, int len) {
        mac.update(in, off, len);
    }

    public int doFinal(byte[] out, int off) {
        return mac.doFinal(out, off);
    }
}
