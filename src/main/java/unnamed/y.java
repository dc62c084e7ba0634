package unnamed;

/** bcprov's ASN1Encodable (R8 name) (no members are called). */
public interface y {
}
