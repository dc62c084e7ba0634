package unnamed;

/** BouncyCastle's ASN1TaggedObject (R8 name): an element under a context tag, explicit or not. */
public class TaggedObject extends Measurable {
    public final boolean explicit;
    public final int tagNo;
    /** tagNo under the name the certificate copies read. */
    public final int tagNumber;
    public final AsnEncodable obj;

    /** explicitness 1 is explicit; tagClass (128: context specific) is not kept. */
    public TaggedObject(int explicitness, int tagClass, int tagNo, AsnEncodable obj) {
        this(explicitness == 1, tagNo, obj);
    }

    public TaggedObject(boolean explicit, int tagNo, AsnEncodable obj) {
        this.explicit = explicit;
        this.tagNo = tagNo;
        this.tagNumber = tagNo;
        this.obj = obj;
    }

    public static TaggedObject of(Object obj) {
        return getInstance(obj);
    }

    public static TaggedObject getInstance(Object obj) {
        if (obj == null || obj instanceof TaggedObject) {
            return (TaggedObject) obj;
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    /** The tagged element's ASN.1 form; explicitly tagged if declared so. */
    public Measurable getBaseObject(boolean declaredExplicit, Secret type) {
        if (declaredExplicit && !explicit) {
            throw new IllegalStateException("object implicit - explicit expected.");
        }
        return obj.toAsn1Object();
    }
}
