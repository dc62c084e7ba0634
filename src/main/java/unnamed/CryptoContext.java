package unnamed;

/**
 * bctls's TlsContext (R8 name): the real interface, so bctls's record-layer code can be handed
 * one; the record layer copy also asks it for the session's parameters under its own name.
 */
public abstract class CryptoContext implements org.bouncycastle.tls.TlsContext {
    public abstract SecurityParams securityParameters();

    /** securityParameters, under the name the signed-parameters parser calls. */
    public SecurityParams getParameters() {
        return securityParameters();
    }

    /** The client's offered version, as the key unwrapper's premaster check reads it. */
    public KeyParams keyParams;

    /** getCrypto, under the names the DH and RSA key exchange copies read. */
    public TlsCryptoOps engine;
    public TlsCryptoOps crypto;

    /** The versions this side supports, in its order of preference (getProtocolVersions), as the server copy reads them. */
    public KeyParams[] availableKeyParams;
}
