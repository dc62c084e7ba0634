package unnamed;

/** BouncyCastle's ASN1Primitive (R8 name): the base of the ASN.1 object forms; its own ASN.1 form. */
public abstract class Measurable extends KeyHolderBase {
    @Override
    public Measurable toAsn1Object() {
        return this;
    }
}
