/*
 * Reads and writes a sequence of header, an AlgorithmIdentifier kept in subject, a bit-string
 * publicKey, and optional extensions carried under explicit tag 0.
 */
package unnamed;

public final class TbsCertificate
        extends KeyHolderBase
{
    public HeaderData header;
    public AlgorithmIdentifier subject;
    public BitString publicKey;
    public SequenceObject extensions;

    public TbsCertificate()
    {
    }

    /**
     * Returns an existing TbsCertificate as is and null for null. Otherwise it parses a sequence
     * by position, reading element 3 only when there are more than three elements and ignoring any
     * after it.
     */
    public static TbsCertificate getInstance(Object obj)
    {
        if(obj instanceof TbsCertificate)
            return (TbsCertificate)obj;
        if(obj != null)
        {
            SequenceObject sequence = SequenceObject.getInstance(obj);
            TbsCertificate tbscertificate = new TbsCertificate();
            tbscertificate.header = HeaderData.getInstance(sequence.getObjectAt(0));
            tbscertificate.subject = AlgorithmIdentifier.getInstance(sequence.getObjectAt(1));
            tbscertificate.publicKey = (BitString)sequence.getObjectAt(2);
            if(sequence.size() > 3)
                tbscertificate.extensions = SequenceObject.fromTagged((TaggedObject)sequence.getObjectAt(3), true);
            return tbscertificate;
        } else
        {
            return null;
        }
    }

    @Override
    public final Lazy toPrimitive()
    {
        // The order matches getInstance, so the output parses back. Extensions are left out when
        // null, giving three elements.
        ListBuilder vector = new ListBuilder(4);
        vector.add(header);
        vector.add(subject);
        vector.add(publicKey);
        SequenceObject sequence = extensions;
        if(sequence != null)
            vector.add(new TaggedElement(true, 0, sequence));
        CachedSequence result = new CachedSequence(vector);
        result.cachedLength = -1;
        return result;
    }
}
