package unnamed;

/** BouncyCastle's ASN1Sequence as the tagged-object copies name it (the constructed form they rebuild). */
public abstract class Encoder extends ArrayHolder {
}
