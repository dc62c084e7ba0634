/*
 * Encodes a two-element sequence: a NumberValue followed by an AlgorithmIdentifier. An instance is
 * built from the identifier, with the number fixed at 0, or parsed from a sequence whose elements
 * 0 and 1 give the two fields. getInstance returns an existing instance as is, null for null, and
 * otherwise parses through ArrayHolder.from.
 */
package unnamed;

public final class KeyIdentifierInfo extends EncodableObject {

    public final NumberValue algorithm;
    public final AlgorithmIdentifier identifier;


    public KeyIdentifierInfo(AlgorithmIdentifier identifier) {
        this.algorithm = new NumberValue(0L);
        this.identifier = identifier;
    }

    public KeyIdentifierInfo(ArrayHolder sequence) {
        this.algorithm = NumberValue.from(sequence.elementAt(0));
        this.identifier = AlgorithmIdentifier.getInstance(sequence.elementAt(1));
    }

    public static final KeyIdentifierInfo getInstance(Object source) {
        if (source instanceof KeyIdentifierInfo) {
            return (KeyIdentifierInfo) source;
        } else {
            return source != null ? new KeyIdentifierInfo(ArrayHolder.from(source)) : null;
        }
    }

    @Override
    public final Measurable toAsn1Primitive() {
        // The elements are added in the same order the sequence constructor reads them: number
        // first, then identifier.
        ValueVector vector = new ValueVector('\0', 0);
        vector.add(this.algorithm);
        vector.add(this.identifier);
        CachedSequence sequence = new CachedSequence(vector);
        sequence.cachedLength = -1;
        return sequence;
    }
}
