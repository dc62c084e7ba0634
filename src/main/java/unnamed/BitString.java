package unnamed;

/** BouncyCastle's ASN1BitString (R8 name). */
public abstract class BitString extends Measurable {
}
