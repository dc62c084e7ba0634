package unnamed;

/** bctls's SecurityParameters (R8 name), as the record layer copy reads them: the negotiated version. */
public class SecurityParams {
    public KeyParams negotiatedVersion;
    /** The named groups the client offered (clientSupportedGroups); null when it named none. */
    public int[] supportedGroups;
    /** The PSK identity the handshake used (pskIdentity). */
    public byte[] w;
    /** The signature algorithms the client offered (clientSigAlgs: AlgId entries); null when it named none. */
    public java.util.Vector signatureAlgorithms;
    /** The signature algorithms the peer sent (peerSigAlgs) and for certificates (peerSigAlgsCert; the same Vector when it sent none apart). */
    public java.util.Vector peerSignatureAlgorithms;
    public java.util.Vector peerSignatureAlgorithmsCert;
}
