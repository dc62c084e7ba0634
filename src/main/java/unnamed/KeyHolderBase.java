package unnamed;

/**
 * BouncyCastle's ASN1Object (R8 name): the base of the ASN.1 structures the copies define. The
 * copies override its toASN1Primitive under several guessed names; each name is declared here, and
 * toAsn1Object reaches whichever one a copy overrides.
 */
public abstract class KeyHolderBase implements SizedElement {
    /** The DER encoding of the ASN.1 form. */
    public byte[] getEncoded() throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            toAsn1Object().encode(new Paint2(2, out), true);
        } catch (java.io.UncheckedIOException e) {
            throw e.getCause();
        }
        return out.toByteArray();
    }

    @Override
    public Measurable toAsn1Object() {
        return toASN1Primitive();
    }

    public Measurable toASN1Primitive() {
        return toPrimitive();
    }

    public Measurable toPrimitive() {
        return newNode();
    }

    public Measurable newNode() {
        return toProto();
    }

    public Measurable toProto() {
        return toAsn1Primitive();
    }

    public Measurable toAsn1Primitive() {
        return createExtractor();
    }

    public Measurable createExtractor() {
        return null;
    }
}
