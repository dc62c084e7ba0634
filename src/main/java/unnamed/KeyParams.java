package unnamed;

/**
 * The parameters (R8 name) that signers and the TLS copies are initialised with. R8 merged bctls's
 * ProtocolVersion into the same name: a TLS version (major and minor in fullVersion).
 */
public class KeyParams implements Cipher2 {
    /** TLS 1.3. */
    public static final KeyParams REFERENCE_VERSION = new KeyParams(0x0304);

    /** TLS 1.2, the first version whose signatures name their algorithms. */
    public static final KeyParams BASELINE = new KeyParams(0x0303);

    public final int fullVersion;

    public KeyParams() {
        this(0);
    }

    public KeyParams(int fullVersion) {
        this.fullVersion = fullVersion;
    }

    /** This TLS version, the one a DTLS version corresponds to being the same for TLS. */
    public KeyParams equivalentVersion() {
        return this;
    }

    public KeyParams getEquivalentVersion() {
        return equivalentVersion();
    }

    public boolean isEqualOrEarlierThan(KeyParams version) {
        return (fullVersion >> 8) == (version.fullVersion >> 8) && (getPaddingMask() == 0xFE
                ? (fullVersion & 0xFF) >= (version.fullVersion & 0xFF)
                : (fullVersion & 0xFF) <= (version.fullVersion & 0xFF));
    }

    /** The parameter spec bytes the key unwrapper's RSA cipher is initialised with. */
    public byte[] iv;

    /** The major version. */
    public int getPaddingMask() {
        return (fullVersion >> 8) & 0xFF;
    }

    /** The minor version. */
    public int getLengthMask() {
        return fullVersion & 0xFF;
    }

    /**
     * Whether this is an earlier version of the same family than version (ProtocolVersion.isEarlierVersionOf, the
     * order OrderComparator kind 10 sorts by): a smaller minor for TLS, a larger one for DTLS (major 0xFE).
     */
    public boolean precedes(KeyParams version) {
        if (version == null || getPaddingMask() != version.getPaddingMask()) {
            return false;
        }
        int diffMinor = getLengthMask() - version.getLengthMask();
        return getPaddingMask() == 0xFE ? diffMinor > 0 : diffMinor < 0;
    }

    /** TLS 1.3, as the server copy (TlsPeerBase) names it. */
    public static final KeyParams REFERENCE = REFERENCE_VERSION;

    /** Whether version is this one or a later one of the same family (ProtocolVersion.isEqualOrEarlierVersionOf). */
    public boolean matches(KeyParams version) {
        return version != null && isEqualOrEarlierThan(version);
    }

    /** Whether versions holds version (ProtocolVersion.contains). */
    public static boolean contains(KeyParams[] versions, KeyParams version) {
        if (versions != null && version != null) {
            for (KeyParams candidate : versions) {
                if (candidate != null && candidate.fullVersion == version.fullVersion) {
                    return true;
                }
            }
        }
        return false;
    }

    /** R8 merged SPHINCS+'s secret key here too (the second signer copy, KeyEncapsulation): SK.seed and SK.prf (salt). */
    public byte[] seed;
    public byte[] salt;
}
