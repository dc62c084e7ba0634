package unnamed;

/** BouncyCastle's ASN1TaggedObject (R8 name): an element under a context tag, explicit or not. */
public abstract class TaggedObject extends Measurable {
    public final boolean explicit;
    public final int tagNo;
    public final AsnEncodable obj;

    public TaggedObject(boolean explicit, int tagNo, AsnEncodable obj) {
        this.explicit = explicit;
        this.tagNo = tagNo;
        this.obj = obj;
    }
}
