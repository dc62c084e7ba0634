/*
 * Converts objects to SequenceObject. It passes null and instances through unchanged, unwraps
 * encodables whose ASN.1 form is a sequence, and reads explicitly tagged sequences; anything else
 * throws IllegalArgumentException.
 */
package unnamed;

/** ASN1Sequence under another R8 name (ArrayHolder), as TbsCertificate reads it. */
public abstract class SequenceObject extends ArrayHolder {
    public static SequenceObject getInstance(Object obj) {
        if (obj == null || obj instanceof SequenceObject) {
            return (SequenceObject) obj;
        }
        if (obj instanceof AsnEncodable && ((AsnEncodable) obj).toAsn1Object() instanceof SequenceObject) {
            return (SequenceObject) ((AsnEncodable) obj).toAsn1Object();
        }
        // obj is non-null here, so the class name is always available for the message.
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    /** The sequence under an explicit tag. */
    public static SequenceObject fromTagged(TaggedObject tagged, boolean explicit) {
        // Both the caller's flag and the tag must say explicit, so fromTagged(t, false) throws
        // even when t itself is explicit.
        if (!explicit || !tagged.explicit) {
            throw new IllegalArgumentException("object implicit - explicit expected.");
        }
        return getInstance(tagged.obj);
    }
}
