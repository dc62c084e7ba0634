/*
 * Reads a three-element sequence of an algorithm identifier, its parameters and a payload, and
 * writes the same three back out as a sequence.
 */
package unnamed;

public final class ProtectedSignature
    extends EncodableObject
{
    public final AlgorithmSpec parameters;
    public final AlgorithmRef identifier;
    public final byte[] payload;

    /**
     * Any size other than three goes to illegalArgument with "unknown sequence".
     */
    public ProtectedSignature(ArrayHolder seq)
    {
        if (seq.size() != 3)
        {
            Errors.illegalArgument("unknown sequence");
            throw null;
        }

        this.identifier = AlgorithmRef.getInstance(seq.get(0));
        this.parameters = AlgorithmSpec.getInstance(seq.get(1));

        // The payload may arrive as a bit string or in KeyBytes form, and either way only its raw
        // bytes are kept.
        if (seq.get(2) instanceof BitStringValue)
        {
            payload = BitStringValue.getInstance(seq.get(2)).getOctets();
        }
        else
        {
            payload = KeyBytes.getInstance(seq.get(2)).bytes;
        }
    }

    /**
     * Rebuilds the sequence in parse order with the payload wrapped in ByteKeyData, so the
     * payload's input form is not preserved. encodedLength is preset to -1 on the result.
     */
    @Override
    public final Measurable toASN1Primitive()
    {
        ListBuilder seq = new ListBuilder('\0', 0);

        seq.add(identifier);
        seq.add(parameters);
        seq.add(new ByteKeyData(payload));

        CachedSequence result = new CachedSequence(seq);
        result.encodedLength = -1;
        return result;
    }
}
