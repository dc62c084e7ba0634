package unnamed;

/** ASN1EncodableVector under another R8 name: a ListBuilder. */
public final class ValueVector extends ListBuilder {
    public ValueVector(char marker, int unused) {
        super(marker, unused);
    }
}
