package unnamed;

/** BouncyCastle's ASN1Sequence as some copies name it (ArrayHolder implements it). */
public interface SequenceHolder {
    int size();

    AsnEncodable get(int index);

    static SequenceHolder of(Object obj) {
        return ArrayHolder.from(obj);
    }
}
