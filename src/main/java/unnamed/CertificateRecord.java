/*
 * Parses an ASN.1 sequence into a record that keeps the whole sequence and the elements at the
 * algorithm and subject positions. The parse method reads fixed positions. Their base shifts down
 * by one when the leading explicitly tagged version is absent. After the fixed part it checks the
 * trailing tagged elements by tag number. toASN1Primitive returns the stored sequence, so the
 * record encodes as the form it was parsed from.
 */
package unnamed;

import java.math.BigInteger;

public final class CertificateRecord extends KeyHolderBase implements CertificateSource, Validatable
{
    public ArrayHolder sequence;
    public AttributeSet2 algorithm;
    public AttributeSet2 subject;

    public static CertificateRecord parse(Measurable source)
    {
        if (source == null) {
            return null;
        } else {
            ArrayHolder seq = ArrayHolder.getInstance(source);
            CertificateRecord record = new CertificateRecord();
            record.sequence = seq;
            int offset;
            // A leading tagged element is the version, read with explicit tagging, and offset 0
            // puts the following fields at positions 1 to 5.
            if (seq.get(0) instanceof TaggedObject) {
                TaggedObject tagged = (TaggedObject) seq.get(0);
                TimeHolder version = (TimeHolder) TimeHolder.TYPE.fromTagged(tagged, true);
                offset = 0;
            } else {
                BigInteger.valueOf(0L).toByteArray();
                // Without a tagged version, offset -1 shifts every later field down by one, so the
                // first fixed field is read from position 0.
                offset = -1;
            }

            TimeHolder.getInstance(seq.get(offset + 1));
            AlgorithmIdentifier.getInstance(seq.get(offset + 2));
            record.algorithm = AttributeSet2.getInstance(seq.get(offset + 3));
            Object validity = seq.get(offset + 4);
            // The validity slot may be null or an ASN.1 NULL. Otherwise it must be a two-element
            // sequence, and any other size reports an error and makes parse return null.
            if (!(validity instanceof Asn1Null) && validity != null) {
                ArrayHolder pair = ArrayHolder.getInstance(validity);
                int size = pair.size();
                if (size != 2) {
                    Preconditions3.reportError(FormatUtils.concat("Bad sequence size: ", size));
                    return null;
                }

                Asn1Checker.getInstance(pair.get(0));
                Asn1Checker.getInstance(pair.get(1));
            }

            record.subject = AttributeSet2.getInstance(seq.get(offset + 5));
            // Offset now names the position right after subject: 6 with a version and 5 without.
            // Extensions are read there.
            offset += 6;
            Extensions.getInstance(seq.get(offset));

            // optional tagged fields after the fixed part, read from the end backwards
            for (int index = seq.size() - offset - 1; index > 0; --index) {
                // The index runs down to 1, so elements after position offset are visited last to
                // first. With offset 6 and a size of 9 it reads positions 8 and then 7.
                TaggedObject tagged = TaggedObject.getInstance(seq.get(offset + index));
                int tag = tagged.tagNumber;
                Secret baseType = Asn1Base.TYPE;
                // Tags 1 and 2 must be implicitly tagged, and their content must validate as the
                // base type. Tag 3 is read through Extensions2, and other tags are ignored.
                if (tag != 1 && tag != 2) {
                    if (tag == 3) {
                        Extensions2.getInstance(tagged);
                    }
                } else {
                    Validator.checkImplicit(tagged);
                    Measurable base = tagged.getBaseObject(false, baseType);
                    baseType.validate(base);
                    Asn1Base uniqueId = (Asn1Base) base;
                }
            }

            return record;
        }
    }

    @Override
    public final Measurable toASN1Primitive()
    {
        return this.sequence;
    }
}
