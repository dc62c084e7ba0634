/*
 * Holds an ASN.1 sequence's elements in `items`. Every static factory delegates to from, and every
 * index getter reads `items` directly, so an index outside 0 to size()-1 throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

/** BouncyCastle's ASN1Sequence (R8 name): the elements of an ASN.1 sequence. */
public abstract class ArrayHolder extends Lazy implements SequenceHolder {
    public AsnEncodable[] items;

    public static ArrayHolder from(Object obj) {
        // Null comes back as null, and a value that already is a sequence is returned unchanged.
        if (obj == null || obj instanceof ArrayHolder) {
            return (ArrayHolder) obj;
        }
        // An encodable whose ASN.1 form is a sequence is unwrapped to that sequence. Any other
        // object reaches the throw below.
        if (obj instanceof AsnEncodable && ((AsnEncodable) obj).toAsn1Object() instanceof ArrayHolder) {
            return (ArrayHolder) ((AsnEncodable) obj).toAsn1Object();
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public int size() {
        return items.length;
    }

    public AsnEncodable getObjectAt(int index) {
        return items[index];
    }

    public AsnEncodable elementAt(int index) {
        return items[index];
    }

    public static ArrayHolder wrap(Object obj) {
        return from(obj);
    }

    public AsnEncodable getAt(int index) {
        return items[index];
    }

    public static ArrayHolder getInstance(Object obj) {
        return from(obj);
    }

    public AsnEncodable get(int index) {
        return items[index];
    }

    public static ArrayHolder fromObject(Object obj) {
        return from(obj);
    }

    public AsnEncodable getElement(int index) {
        return items[index];
    }

    /** The sequence in its DER form. */
    public Measurable toCachedSequence() {
        // A CachedSequence returns itself; any other sequence gets a new CachedSequence built from
        // its items.
        return this instanceof CachedSequence ? this : new CachedSequence(items);
    }
}
