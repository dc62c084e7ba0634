package unnamed;

/** BouncyCastle's ASN1Encodable as the set copies name it: an element with its ASN.1 form. */
public interface SizedElement extends AsnEncodable {
    default Measurable toMeasurable() {
        return toAsn1Object();
    }
}
