package unnamed;

import java.util.Arrays;

/** BouncyCastle's ASN1EncodableVector (R8 name): the elements a sequence is built from. */
public class ListBuilder {
    private AsnEncodable[] elements;
    private int count;

    public ListBuilder(int initialCapacity) {
        this.elements = new AsnEncodable[initialCapacity];
    }

    /** R8's form of the no-argument constructor (default capacity). */
    public ListBuilder(char marker, int unused) {
        this(10);
    }

    public void add(AsnEncodable element) {
        if (count == elements.length) {
            elements = Arrays.copyOf(elements, Math.max(4, count * 2));
        }
        elements[count++] = element;
    }

    public AsnEncodable[] toArray() {
        return Arrays.copyOf(elements, count);
    }
}
