package unnamed;

/** BouncyCastle's ASN1Primitive (R8 name): the base of the ASN.1 object forms. */
public abstract class Measurable {
}
