package unnamed;

/** BouncyCastle's ASN1BitString as the signature copy names it. */
public abstract class BitStringValue extends BitString {
    public static BitStringValue getInstance(Object obj) {
        if (obj == null || obj instanceof BitStringValue) {
            return (BitStringValue) obj;
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    /** The bits' bytes (a whole number of bytes). */
    public abstract byte[] getOctets();

    /** The bits' bytes, the last padded with zero bits. */
    public abstract byte[] getBytes();
}
