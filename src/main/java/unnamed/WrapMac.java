package unnamed;

import org.bouncycastle.crypto.macs.GOST28147Mac;
import org.bouncycastle.crypto.params.ParametersWithIV;

/** bcprov's GOST28147Mac as the GOST 28147 wrap copy drives it, handed on. */
public final class WrapMac {
    private final GOST28147Mac mac = new GOST28147Mac();

    /** The key and IV (the wrap's UKM). */
    public void init(ByteSliceWrapper params) {
        mac.init(new ParametersWithIV(WrapCipher.toBc(params.delegate), params.data));
    }

    public void update(byte[] in, int off, int len) {
        mac.update(in, off, len);
    }

    public int doFinal(byte[] out, int outOff) {
        return mac.doFinal(out, outOff);
    }
}
