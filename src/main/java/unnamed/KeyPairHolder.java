/*
 * Pairs a Digest with key bytes, either read from the first two elements of an ArrayHolder or
 * given directly, and encodes them back as a two-element CachedSequence.
 */
package unnamed;

public final class KeyPairHolder extends EncodableObject {
    public final Digest primaryKey;
    public final KeyBytes secondaryKey;

    public KeyPairHolder(ArrayHolder source) {
        super();
        // Element 0 must hold the digest and element 1 the key bytes, the same order toProto
        // writes them in.
        this.primaryKey = Digest.of(source.elementAt(0));
        this.secondaryKey = KeyBytes.of(source.elementAt(1));
    }

    @Override
    public final Measurable toProto() {
        return new unnamed.CachedSequence(this.primaryKey, this.secondaryKey);
    }

    public KeyPairHolder(Digest primaryKey, byte[] keyBytes) {
        this.primaryKey = primaryKey;
        this.secondaryKey = new PlainKeyBytes(ByteArrays.copyOf(keyBytes));
    }
}
