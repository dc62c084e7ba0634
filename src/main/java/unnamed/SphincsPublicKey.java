package unnamed;

/**
 * BouncyCastle's SPHINCSPlusPublicKeyParameters (R8 name), as the signer copies keep it for verifying: the
 * parameters and the public part (tagged: the public seed as primary, the root as secondary).
 */
public class SphincsPublicKey implements Cipher2 {
    public final Object params;
    public final TaggedHolder2 tagged;

    public SphincsPublicKey(Object params, TaggedHolder2 tagged) {
        this.params = params;
        this.tagged = tagged;
    }

    /** The public seed. */
    public byte[] getKeyBytes() {
        return ByteArrays.cloneArray((byte[]) tagged.primary);
    }
}
