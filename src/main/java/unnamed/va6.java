package unnamed;

/**
 * bctls's AbstractTlsContext (R8 name) under the name the PSK key exchange copy casts its context
 * to: the crypto and the handshake's security parameters.
 */
public abstract class va6 extends CryptoContext {
    public TlsCryptoOps a;

    /** The security parameters of the handshake in progress. */
    public abstract SecurityParams c();
}
