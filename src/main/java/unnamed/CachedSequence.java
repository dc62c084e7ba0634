/*
 * Builds a constructed DER sequence over the elements kept in items. encodedLength sums each
 * element's full encoding and adds the header, while encodeTo writes tag 0x30, that same sum as
 * the length, and then each element through a nested writer.
 */
package unnamed;

/** BouncyCastle's DERSequence (R8 name): a sequence of the given elements, its encoded length cached. */
public class CachedSequence extends ArrayHolder {
    public int cachedLength = -1;
    /** cachedLength under the name other copies set. */
    public int encodedLength = -1;

    public CachedSequence(ListBuilder elements) {
        this.items = elements.toArray();
    }

    /** The DER encoding: tag 0x30, the length, the elements. */
    public void encodeTo(Paint2 out, boolean withTag) {
        // Each element is converted once and kept, so the sum and the writing below use the same
        // objects; the length must be complete before writing because DER puts it ahead of the
        // contents.
        Measurable[] elements = new Measurable[items.length];
        int length = 0;
        for (int i = 0; i < items.length; i++) {
            elements[i] = items[i].toAsn1Object();
            // Each count includes the element's own tag and length bytes, so two elements of 3
            // encoded bytes each give a length of 6.
            length += elements[i].encodedLength(true);
        }
        out.writeTag(0x30, withTag);
        out.writeLength(length);
        Paint2Nested nested = out.nested();
        for (Measurable element : elements) {
            element.encode(nested, true);
        }
    }

    @Override
    public void encode(Paint2 out, boolean withTag) {
        encodeTo(out, withTag);
    }

    @Override
    public int encodedLength(boolean withTag) {
        int length = 0;
        for (AsnEncodable item : items) {
            length += item.toAsn1Object().encodedLength(true);
        }
        return Paint2.lengthWithHeader(length, withTag);
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    public CachedSequence(AsnEncodable[] elements) {
        // Cloning the array means a later change to a slot of the caller's array does not change
        // this sequence.
        this.items = elements.clone();
    }

    public CachedSequence(AsnEncodable first, AsnEncodable second) {
        this.items = new AsnEncodable[] {first, second};
    }
}
