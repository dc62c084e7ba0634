package unnamed;

/**
 * BouncyCastle's ASN1Object (R8 name): the base of the ASN.1 structures the copies define. The
 * copies override its toASN1Primitive under several guessed names; each name is declared here, and
 * toAsn1Object reaches whichever one a copy overrides.
 */
public abstract class KeyHolderBase implements SizedElement {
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
