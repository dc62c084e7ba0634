package unnamed;

/** BouncyCastle's ASN1Sequence.getInstance as the certificate selector copy names it. */
public final class NameSequence {
    private NameSequence() {
    }

    public static ArrayHolder fromObject(Object obj) {
        return ArrayHolder.from(obj instanceof AsnEncodable && !(obj instanceof ArrayHolder) ? ((AsnEncodable) obj).toPrimitive() : obj);
    }
}
