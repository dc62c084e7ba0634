package unnamed;

/** BouncyCastle's ASN1EncodableVector as the AEAD cipher copy names it (ListBuilder). */
public class AsnSequence extends ListBuilder {
    public AsnSequence(int initialCapacity) {
        super(initialCapacity);
    }
}
