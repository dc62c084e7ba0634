package unnamed;

import org.bouncycastle.tls.TlsContext;
import org.bouncycastle.tls.crypto.TlsCryptoParameters;

/** bctls's TlsImplUtils.calculateKeyBlock (R8 name): hands on to it. */
public final class KeyBlocks {
    private KeyBlocks() {
    }

    public static byte[] calculate(DataHandle cryptoParams, int length) {
        return org.bouncycastle.tls.crypto.impl.TlsImplUtils.calculateKeyBlock(new TlsCryptoParameters((TlsContext) cryptoParams.data), length);
    }
}
