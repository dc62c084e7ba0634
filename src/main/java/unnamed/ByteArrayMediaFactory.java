/*
 * Wraps a byte array for KeyHolderBase: createExtractor puts the bytes in an OctetValue, the only
 * entry of a new EncodableList, and returns that list as a CachedSequence with cachedLength reset
 * to -1.
 */
package unnamed;

public final class ByteArrayMediaFactory extends KeyHolderBase {
    public byte[] data;

    public ByteArrayMediaFactory(byte[] bytes) {
        this.data = bytes;
    }

    public ByteArrayMediaFactory() {
    }

    @Override
    public final Measurable createExtractor() {
        EncodableList builder = new EncodableList('\0', 0);
        builder.add(new OctetValue(this.data));
        CachedSequence bitmapMeasurable = new CachedSequence(builder);
        bitmapMeasurable.cachedLength = -1;
        return bitmapMeasurable;
    }
}
