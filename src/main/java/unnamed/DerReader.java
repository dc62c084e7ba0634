/*
 * Parses DER bytes with BouncyCastle's ASN1InputStream and converts each primitive into the
 * program's Measurable forms. readObject pulls one top-level object per call, and convert recurses
 * through sequences and tagged objects so nested values arrive fully converted. Types with no
 * dedicated form become Encoded, which keeps their DER bytes.
 */
package unnamed;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;

/**
 * BouncyCastle's ASN1InputStream (R8 name): hands on to bcprov's, and gives its objects in the
 * copies' forms (sequences, tagged objects, OIDs, integers, octet strings; anything else keeps its
 * DER encoding).
 */
public class DerReader {
    /**
     * One stream per reader, so successive readObject calls advance through the same encoding.
     */
    private final ASN1InputStream in;

    public DerReader(byte[] encoding) {
        this.in = new ASN1InputStream(encoding);
    }

    public Measurable readObject() throws IOException {
        ASN1Primitive object = in.readObject();
        // A null from the stream marks the end of the input and is returned as is.
        return object == null ? null : convert(object);
    }

    static Measurable convert(ASN1Primitive object) throws IOException {
        if (object instanceof ASN1Sequence sequence) {
            AsnEncodable[] items = new AsnEncodable[sequence.size()];
            for (int i = 0; i < items.length; i++) {
                // Elements are converted depth-first, in the sequence's order.
                items[i] = convert(sequence.getObjectAt(i).toASN1Primitive());
            }
            return new CachedSequence(items);
        }
        if (object instanceof ASN1TaggedObject tagged) {
            // The explicit flag and tag number are kept beside the converted inner object.
            return new TaggedObject(tagged.isExplicit(), tagged.getTagNo(), convert(tagged.getBaseObject().toASN1Primitive()));
        }
        if (object instanceof ASN1ObjectIdentifier oid) {
            return new Digest(oid.getId());
        }
        if (object instanceof ASN1Integer integer) {
            return new NumberValue(integer.getValue());
        }
        if (object instanceof ASN1OctetString octets) {
            return new ByteKeyData(octets.getOctets());
        }
        return new Encoded(object.getEncoded());
    }

    /** An object the copies have no form for, as its DER encoding. */
    static final class Encoded extends Measurable {
        final byte[] der;

        Encoded(byte[] der) {
            this.der = der;
        }

        @Override
        public void encode(Paint2 out, boolean withTag) {
            // withTag is ignored, because the stored encoding already carries its tag and length.
            out.write(der, 0, der.length);
        }

        @Override
        public int encodedLength(boolean withTag) {
            return der.length;
        }
    }
}
