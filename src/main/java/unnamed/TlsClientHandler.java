package unnamed;

import java.util.Map;
import java.util.logging.Logger;

import org.bouncycastle.tls.crypto.TlsCrypto;

/**
 * bctls's ProvTlsClient (R8 name; internal to bctls's JSSE provider) as ContextWrapper2's credential choice reads
 * it: the key manager, the handshake's signature-scheme state, the log prefix, the context and the crypto.
 */
public abstract class TlsClientHandler {
    public static final Logger LOG = Logger.getLogger("org.bouncycastle.jsse.provider.ProvTlsClient");

    public KeyManagerAdapter keyManager;
    public StateHolder handshakeState;
    public String logPrefix;
    public CryptoContext context;

    public abstract TlsCrypto crypto();

    /** Notes the key types offered (keyed to their schemes) and the one the key manager chose, or null. */
    public abstract void rememberKeyTypes(Map keyTypes, String chosen);
}
