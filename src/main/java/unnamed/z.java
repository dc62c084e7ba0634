package unnamed;

/** bctls's TlsDHConfig (R8 name): a named group (q, negative when none) or an explicit group (x, a DhGroup). */
public class z {
    public int q;
    public Object x;
    /** R8 merged bcprov's ASN1EncodableVector into this class: its elements (f adds one). */
    public final org.bouncycastle.asn1.ASN1EncodableVector d = new org.bouncycastle.asn1.ASN1EncodableVector();

    public z() {
    }

    /** ASN1EncodableVector(initialCapacity), as R8's constructor with a marker char builds it. */
    public z(char marker, int initialCapacity) {
    }

    /** ASN1EncodableVector.add. */
    public void f(org.bouncycastle.asn1.ASN1Encodable element) {
        d.add(element);
    }
}
