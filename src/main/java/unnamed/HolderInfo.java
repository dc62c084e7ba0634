/*
 * Reads a holder from a sequence of tagged elements into three optional fields, and writes those
 * fields back as a sequence. Tags 0, 1 and 2 select the certificate ID, the entity names and the
 * object digest; any field whose tag is absent stays null.
 */
package unnamed;

/**
 * BouncyCastle's attribute certificate Holder (R8 name): the holder's certificate ID [0], its
 * entity names [1] or the digest of its object [2].
 */
public class HolderInfo extends KeyHolderBase {
    public CertificateId certId;
    public NameList entityNames;
    public DigestInfo digestInfo;

    public static HolderInfo fromSequence(ArrayHolder sequence) {
        HolderInfo holder = new HolderInfo();
        for (int i = 0; i < sequence.size(); i++) {
            TaggedObject tagged = TaggedObject.getInstance(sequence.get(i));
            Measurable base = tagged.getBaseObject(false, null);
            // A repeated tag overwrites the earlier value, and an empty sequence yields a holder
            // with all three fields null.
            switch (tagged.tagNo) {
                case 0 -> holder.certId = CertificateId.getInstance(base);
                case 1 -> holder.entityNames = NameList.getInstance(base);
                case 2 -> holder.digestInfo = DigestInfo.getInstance(base);
                default -> throw new IllegalArgumentException("unknown tag in Holder");
            }
        }
        return holder;
    }

    /** The holder as the sequence fromSequence reads. */
    public Measurable toSequence() {
        ListBuilder items = new ListBuilder(3);
        // Present fields always come out in tag order 0, 1, 2, whatever order they were read in;
        // an all-null holder gives an empty sequence.
        if (certId != null) {
            items.add(new TaggedObject(false, 0, certId));
        }
        if (entityNames != null) {
            items.add(new TaggedObject(false, 1, entityNames));
        }
        if (digestInfo != null) {
            items.add(new TaggedObject(false, 2, digestInfo));
        }
        return new CachedSequence(items);
    }

    @Override
    public Measurable toPrimitive() {
        return toSequence();
    }
}
