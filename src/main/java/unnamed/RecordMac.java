/*
 * Computes TLS record MACs through Bouncy Castle's TlsSuiteHMac, built once from the handle's TLS
 * context and the given MAC algorithm, with the MAC length read once into size.
 */
package unnamed;

import org.bouncycastle.tls.TlsContext;
import org.bouncycastle.tls.crypto.TlsCryptoParameters;
import org.bouncycastle.tls.crypto.impl.TlsSuiteHMac;

/** bctls's TlsSuiteHMac (R8 name): the record MAC; hands on to bctls's. */
public class RecordMac {
    private final TlsSuiteHMac suiteMac;
    public final int size;

    public RecordMac(DataHandle cryptoParams, MacAlgorithm mac) {
        // The handle's data must be a TlsContext; any other object fails the cast and nothing is
        // built.
        this.suiteMac = new TlsSuiteHMac(new TlsCryptoParameters((TlsContext) cryptoParams.data), mac);
        this.size = suiteMac.getSize();
    }

    public byte[] calculateMac(long seqNo, short type, byte[] data, int offset, int length) {
        return suiteMac.calculateMac(seqNo, type, new byte[0], data, offset, length);
    }
}
