package unnamed;

/**
 * The TLS secret and peer base (R8 name) of the bctls copies. R8 gave BouncyCastle's
 * ASN1UniversalType the same name (`UniversalType` extends this): validate is its member.
 */
public abstract class Secret {
    /** A TLS verifier's key (bctls's BcTlsVerifier.publicKey). */
    public Object d;

    public Secret() {
    }

    /**
     * androidx.lifecycle's Lifecycle.addObserver (R8 merged the lifecycle under this name too, as EventObserverAdapter
     * reaches it): the lifecycle itself is not in the tree.
     */
    public void addObserver(Object observer) {
        throw new UnsupportedOperationException("Secret.addObserver: the lifecycle is not in the tree");
    }

    /** A TLS peer (bctls's AbstractTlsPeer) over the crypto given; kind tells the R8-merged roles apart. */
    public Secret(int kind, Objects2 crypto) {
        this.data = crypto;
    }

    /** A peer's per-handshake state is cleared here; nothing is kept at this level. */
    public void resetState() {
    }

    /** A TLS verifier over the crypto given, for the key. */
    public Secret(Provider3 crypto, Config key) {
        this.d = key;
    }

    /** verifyRawSignature: whether the signature (algorithm and bytes) holds for the hash. */
    public boolean d(SharedHolder digitallySigned, byte[] hash) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /** Throws unless the object is of this universal type. */
    public void validate(Measurable object) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /** extract: the secret's bytes; the secret is spent. */
    public byte[] u() {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /** AbstractTlsSecret's data: null once the secret is spent. */
    public Object data;

    /** AbstractTlsSecret.checkAlive. */
    public void checkAlive() {
        if (data == null) {
            throw new IllegalStateException("Secret has already been extracted or destroyed");
        }
    }
}
