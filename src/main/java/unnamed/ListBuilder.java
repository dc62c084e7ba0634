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

    /** R8 merged bctls's TlsDHConfig here too (the server copy's DH config): the named group and whether it is padded. */
    public int namedGroup;
    public boolean padded;

    public ListBuilder(int namedGroup, boolean padded) {
        this(0);
        this.namedGroup = namedGroup;
        this.padded = padded;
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
