package unnamed;

/** BouncyCastle's DERTaggedObject as the CRL copy names it. */
public class TaggedValue extends TaggedElement {
    public TaggedValue(boolean explicit, int tagNo, AsnEncodable obj) {
        super(explicit, tagNo, obj);
    }
}
