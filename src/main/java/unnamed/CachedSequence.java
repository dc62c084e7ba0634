package unnamed;

/** BouncyCastle's DERSequence (R8 name): a sequence of the given elements, its encoded length cached. */
public class CachedSequence extends ArrayHolder {
    public int cachedLength = -1;
    /** cachedLength under the name other copies set. */
    public int encodedLength = -1;

    public CachedSequence(ListBuilder elements) {
        this.items = elements.toArray();
    }

    public CachedSequence(AsnEncodable[] elements) {
        this.items = elements.clone();
    }

    public CachedSequence(AsnEncodable first, AsnEncodable second) {
        this.items = new AsnEncodable[] {first, second};
    }
}
