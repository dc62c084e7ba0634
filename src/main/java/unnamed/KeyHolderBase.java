package unnamed;

/** BouncyCastle's ASN1Object (R8 name): the base of the ASN.1 structures the copies define. */
public abstract class KeyHolderBase {
}
