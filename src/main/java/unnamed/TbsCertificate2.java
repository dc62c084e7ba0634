/*
 * Builds an ordered sequence from certificate fields, with serialNumber, signature and issuer
 * always included and the other fields only when set.
 */
package unnamed;

public final class TbsCertificate2 extends KeyHolderBase {
    public VersionNumber version;
    public AlgorithmInfo serialNumber;
    public AttributeSet2 signature;
    public SequenceValue issuer;
    public SequenceValue validity;
    public ArrayHolder extensions;
    public Certificate2 uniqueId;

    @Override
    public final Measurable toPrimitive() {
        // The order of add calls is the element order of the resulting sequence, and capacity 7
        // covers every field; uniqueId goes last, wrapped as a tagged value with flag true and tag
        // number 0.
        ListBuilder builder = new ListBuilder(7);
        VersionNumber versionNumber = this.version;
        if (versionNumber != null) {
            builder.add(versionNumber);
        }

        builder.add(this.serialNumber);
        builder.add(this.signature);
        builder.add(this.issuer);
        SequenceValue sequenceValue = this.validity;
        if (sequenceValue != null) {
            builder.add(sequenceValue);
        }

        ArrayHolder arrayHolder = this.extensions;
        if (arrayHolder != null) {
            builder.add(arrayHolder);
        }

        Certificate2 certificate2 = this.uniqueId;
        if (certificate2 != null) {
            builder.add(new TaggedValue(true, 0, certificate2));
        }

        CachedSequence cachedSequence = new CachedSequence(builder);
        cachedSequence.cachedLength = -1;
        return cachedSequence;
    }
}
