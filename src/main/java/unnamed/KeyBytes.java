/*
 * Holds an octet string's raw bytes and writes them as DER with tag 4 through Paint2;
 * encodedLength reports the same size that encode writes. of and getInstance accept null, a
 * KeyBytes, or an encodable whose ASN.1 form is a KeyBytes, and reject anything else.
 */
package unnamed;

/** BouncyCastle's ASN1OctetString (R8 name): an octet string's bytes. */
public abstract class KeyBytes extends Measurable {
    public final byte[] bytes;

    public KeyBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    /** DER: tag 4, the length, the bytes. */
    @Override
    public void encode(Paint2 out, boolean withTag) {
        out.writeContent(4, withTag, bytes);
    }

    @Override
    public int encodedLength(boolean withTag) {
        return Paint2.lengthWithHeader(bytes.length, withTag);
    }

    public static KeyBytes getInstance(Object obj) {
        return of(obj);
    }

    public static KeyBytes of(Object obj) {
        // Null passes straight through as a null result instead of failing.
        if (obj == null || obj instanceof KeyBytes) {
            return (KeyBytes) obj;
        }
        if (obj instanceof AsnEncodable && ((AsnEncodable) obj).toAsn1Object() instanceof KeyBytes) {
            return (KeyBytes) ((AsnEncodable) obj).toAsn1Object();
        }
        // obj cannot be null here, because null already returned above.
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    /**
     * Compares contents, not identity; a null other gives false.
     */
    public boolean matches(KeyBytes other) {
        return other != null && java.util.Arrays.equals(bytes, other.bytes);
    }
}
