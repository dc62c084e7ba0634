/*
 * Holds a TLS session's saved values as set once by the constructor, with no logic of its own.
 */
package unnamed;

/** bctls's SessionParameters (R8 name): what a resumable TLS session keeps. */
public class SessionSnapshot {
    /**
     * The fields are typed Object while the constructor takes typed arguments, so readers must
     * cast them back, for example to HandshakeMessage or byte[].
     */
    public final int version;
    public final Object localMessage;
    public final Object secret;
    public final Object keyParams;
    public final Object remoteMessage;
    public final boolean flag;
    public final Object sessionId;
    public final Object keyMaterial;
    public final Object extra;

    public SessionSnapshot(int version, HandshakeMessage localMessage, Secret secret, KeyParams keyParams,
            HandshakeMessage remoteMessage, boolean flag, byte[] sessionId, byte[] keyMaterial, Object extra) {
        this.version = version;
        this.localMessage = localMessage;
        this.secret = secret;
        this.keyParams = keyParams;
        this.remoteMessage = remoteMessage;
        this.flag = flag;
        // The arrays are stored as passed, without copying, so later changes by the caller show
        // through.
        this.sessionId = sessionId;
        this.keyMaterial = keyMaterial;
        this.extra = extra;
    }
}
