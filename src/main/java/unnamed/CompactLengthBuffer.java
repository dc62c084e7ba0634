package unnamed;

/** bcprov's X25519PublicKeyParameters (FixedLengthBuffer is the X448 one): the 32 key bytes from offset, copied. */
public final class CompactLengthBuffer extends FlaggedOption {
    public final byte[] data;

    public CompactLengthBuffer(byte[] buf, int offset) {
        super(false);
        this.data = new byte[32];
        System.arraycopy(buf, offset, this.data, 0, 32);
    }
}
