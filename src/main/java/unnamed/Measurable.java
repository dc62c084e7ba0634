package unnamed;

/**
 * BouncyCastle's ASN1Primitive (R8 name): the base of the ASN.1 object forms; its own ASN.1 form.
 * The copies name its members differently per file (encode/write, toDerObject/toCanonical,
 * toDlObject/toPlain); each name is declared here.
 */
public abstract class Measurable extends KeyHolderBase {
    @Override
    public Measurable toAsn1Object() {
        return this;
    }

    /** The object read from its DER encoding. */
    public static Measurable fromBytes(byte[] data) throws java.io.IOException {
        return new DerReader(data).readObject();
    }

    public boolean asn1Equals(Measurable other) {
        return this == other;
    }

    /** Equal as ASN.1 objects (BouncyCastle's ASN1Primitive.equals(ASN1Primitive)). */
    public final boolean matches(Measurable other) {
        return this == other || other != null && asn1Equals(other);
    }

    public boolean isConstructed() {
        return false;
    }

    public int encodedLength(boolean withTag) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    public void encode(Paint2 out, boolean withTag) {
        write(out, withTag);
    }

    public void write(Paint2 out, boolean withTag) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    public Measurable toDerObject() {
        return this;
    }

    public Measurable toDlObject() {
        return this;
    }

    public Measurable toCanonical() {
        return toDerObject();
    }

    public Measurable toPlain() {
        return toDlObject();
    }

    /**
     * R8 gave Compose's Measurable the same name (the focus key node measures its child through it):
     * Measurable.measure is the layout node's body, not in the tree: declared only.
     */
    public Placeable measure(long constraints) {
        throw new UnsupportedOperationException("Measurable.measure: Compose's measure body is not in the tree");
    }
}
