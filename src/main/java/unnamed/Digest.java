/*
 * Wraps an identifier string together with its US-ASCII bytes. The static lookups pass a Digest or
 * null straight through, unwrap an encodable whose primitive is a Digest, and reject anything
 * else. Equality and hashing use the string alone.
 */
package unnamed;

/** BouncyCastle's ASN1ObjectIdentifier (R8 name): an OID in dotted form. */
public class Digest extends Lazy {
    public final String identifier;
    /** The identifier's bytes (what the name copies hash). */
    public final byte[] bytes;

    public Digest(String identifier) {
        this.identifier = identifier;
        // A null identifier throws NullPointerException here, and characters outside ASCII become
        // '?' bytes.
        this.bytes = identifier.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    public static Digest from(Object obj) {
        if (obj == null || obj instanceof Digest) {
            return (Digest) obj;
        }
        if (obj instanceof AsnEncodable && ((AsnEncodable) obj).toAsn1Object() instanceof Digest) {
            return (Digest) ((AsnEncodable) obj).toAsn1Object();
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public String getId() {
        return identifier;
    }

    public static Digest of(Object obj) {
        return from(obj);
    }

    @Override
    public Lazy toPrimitive() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // The bytes field is not compared, so two instances holding the same string are equal.
        return o instanceof Digest && ((Digest) o).identifier.equals(identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }
}
