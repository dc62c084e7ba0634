package unnamed;

/**
 * BouncyCastle's RDN (R8 name): a relative distinguished name, one or more attribute type-and-value
 * pairs (type, the set of them; its bytes are the pairs).
 */
public class Attribute extends KeyHolderBase {
    public final Values type;

    public Attribute(AttributeValue[] values) {
        this.type = new Values(values);
    }

    public static Attribute of(Object obj) {
        if (obj == null || obj instanceof Attribute) {
            return (Attribute) obj;
        }
        ArrayHolder set = ArrayHolder.from(obj);
        AttributeValue[] values = new AttributeValue[set.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = AttributeValue.of(set.getObjectAt(i));
        }
        return new Attribute(values);
    }

    public AttributeValue[] getValues() {
        return type.bytes.clone();
    }

    public AttributeValue getFirstValue() {
        return type.bytes.length == 0 ? null : type.bytes[0];
    }

    @Override
    public Measurable toPrimitive() {
        return new CachedSequence(type.bytes);
    }

    /** The set of pairs. */
    public static final class Values {
        public final AttributeValue[] bytes;

        public Values(AttributeValue[] bytes) {
            this.bytes = bytes;
        }
    }
}
