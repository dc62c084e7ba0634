package unnamed;

/**
 * BouncyCastle's ASN1TaggedObject as the BER/DL tagged-object copies extend it (TaggedObject, with
 * the fields under their names): an element under a tag of a class (flags), explicit or implicit.
 */
public abstract class TreeNode extends TaggedObject {
    public final int explicitness;
    public final int flags;
    public final int tag;
    public final AsnEncodable source;

    /** Context-specific tag; explicit or implicit. */
    public TreeNode(boolean explicit, int tag, AsnEncodable source) {
        this(explicit ? 1 : 2, 128, tag, source);
    }

    public TreeNode(int explicitness, int flags, int tag, AsnEncodable source) {
        super(explicitness, flags, tag, source);
        this.explicitness = explicitness;
        this.flags = flags;
        this.tag = tag;
        this.source = source;
    }

    /** Whether the element keeps its own identifier and length inside the tag (explicit tagging). */
    public boolean isIndefinite() {
        return explicitness == 1;
    }

    /** The sequence form of an implicitly tagged constructed element. */
    public abstract Encoder createEncoder(Measurable measured);
}
