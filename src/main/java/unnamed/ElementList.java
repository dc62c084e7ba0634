package unnamed;

/** BouncyCastle's ASN1EncodableVector as the set copies name it. */
public class ElementList extends ListBuilder {
    public ElementList(int initialCapacity) {
        super(initialCapacity);
    }
}
