/*
 * Pairs an attribute type with its value and maps that pair to and from a two-element sequence,
 * type first.
 */
package unnamed;

/** BouncyCastle's AttributeTypeAndValue (R8 name): an attribute type (OID) and its value. */
public class AttributeValue extends KeyHolderBase {
    public final Digest type;
    public final AsnEncodable data;

    public AttributeValue(Digest type, AsnEncodable data) {
        this.type = type;
        this.data = data;
    }

    /**
     * Null and existing instances pass through; otherwise element 0 becomes the type and element 1
     * the value.
     */
    public static AttributeValue of(Object obj) {
        if (obj == null || obj instanceof AttributeValue) {
            return (AttributeValue) obj;
        }
        ArrayHolder seq = ArrayHolder.from(obj);
        return new AttributeValue(Digest.from(seq.getObjectAt(0)), seq.getObjectAt(1));
    }

    @Override
    public Measurable toPrimitive() {
        return new CachedSequence(type, data);
    }
}
