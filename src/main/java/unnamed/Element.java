package unnamed;

/** BouncyCastle's ASN1Encodable (R8 name), as a sequence holds its elements. */
public interface Element {
}
