/*
 * Wraps a ByteContent as a primitive ASN.1 value of universal type 7; equality and hash follow the
 * wrapped bytes.
 */
package unnamed;

public final class CryptoValueWrapper extends Measurable {
    public static final UniversalType TYPE = new UniversalType(CryptoValueWrapper.class, 7);
    public final ByteContent inner;

    public CryptoValueWrapper(ByteContent inner) {
        this.inner = inner;
    }

    @Override
    public final int hashCode() {
        // Inverts the byte hash, so equal contents hash equally, consistent with asn1Equals.
        return ~ByteArrays.hashBytes(this.inner.bytes);
    }

    @Override
    public final boolean asn1Equals(Measurable measurable) {
        if (!(measurable instanceof CryptoValueWrapper)) {
            return false;
        }
        return this.inner.contentEquals(((CryptoValueWrapper) measurable).inner);
    }

    @Override
    public final void encode(Paint2 out, boolean z) {
        out.writeTag(7, z);
        // Writes tag 7 first, then the raw content bytes.
        out.writeContent(25, false, this.inner.bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean z) {
        return this.inner.encodedLength(z);
    }

    /**
     * There is only one encoding, so the DER and DL forms are this same object.
     */
    @Override
    public final Measurable toDerObject() {
        return this;
    }

    @Override
    public final Measurable toDlObject() {
        return this;
    }
}
