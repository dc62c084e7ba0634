package unnamed;

/** BouncyCastle's ASN1Null (R8 name). */
public abstract class Asn1Null extends Lazy {
}
