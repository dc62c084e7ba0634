package unnamed;

/** BouncyCastle's GeneralName (R8 name): a name under its choice tag (4 is a directory name). */
public class NameEntry extends KeyHolderBase {
    public final int tag;
    public final AsnEncodable value;

    public NameEntry(int tag, AsnEncodable value) {
        this.tag = tag;
        this.value = value;
    }

    public static NameEntry getInstance(Object obj) {
        if (obj == null || obj instanceof NameEntry) {
            return (NameEntry) obj;
        }
        TaggedObject tagged = TaggedObject.getInstance(obj);
        return new NameEntry(tagged.tagNo, tagged.obj);
    }

    @Override
    public Measurable toPrimitive() {
        return new TaggedObject(tag == 4, tag, value);
    }
}
