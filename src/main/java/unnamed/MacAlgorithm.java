package unnamed;

/** bctls's TlsHMAC (R8 name, the real interface): a keyed MAC of the record layer; macLength is getMacLength. */
public interface MacAlgorithm extends org.bouncycastle.tls.crypto.TlsHMAC {
    default int macLength() {
        return getMacLength();
    }
}
