package unnamed;

/** ASN1EncodableVector under another R8 name. */
public final class EncodableList extends ListBuilder {
    public EncodableList(char marker, int unused) {
        super(marker, unused);
    }
}
