package unnamed;

/** BouncyCastle's ASN1BitString as the certificate copy names it (unique identifiers). */
public abstract class Asn1Base extends BitString {
    public static final Secret TYPE = new UniversalType(Asn1Base.class, 3);
}
