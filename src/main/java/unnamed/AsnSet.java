package unnamed;

/** BouncyCastle's ASN1Choice (R8 name): marks a type that is one of several ASN.1 forms. */
public interface AsnSet {
}
