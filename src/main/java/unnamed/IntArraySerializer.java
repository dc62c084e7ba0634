/*
 * Serializes int arrays through the PrimitiveArraySerializer base. Encoding walks the array by
 * index through the composite encoder. Decoding turns a starting array into an IntArrayBuilder and
 * appends each decoded element to it. INSTANCE is the shared instance built on the int element
 * serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class IntArraySerializer extends PrimitiveArraySerializer {

    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntSerializerHolder.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        int[] iArr = (int[]) obj;
        iArr.getClass();
        return iArr.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        IntArrayBuilder intArrayBuilder = (IntArrayBuilder) obj;
        intArrayBuilder.getClass();
        // The element is written at position, which then advances. The buffer is grown first
        // when it is full.
        int value = compositeDecoder.decodeIntElement(this.descriptor, i);
        Preconditions2.checkNotNull(intArrayBuilder);
        intArrayBuilder.ensureCapacity(intArrayBuilder.size + 1);
        int[] iArr = intArrayBuilder.elements;
        int i2 = intArrayBuilder.size;
        intArrayBuilder.size = i2 + 1;
        iArr[i2] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] iArr = (int[]) obj;
        iArr.getClass();
        IntArrayBuilder intArrayBuilder = new IntArrayBuilder();
        intArrayBuilder.elements = iArr;
        intArrayBuilder.size = iArr.length;
        intArrayBuilder.ensureCapacity(10);
        return intArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new int[0];
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int i) {
        int[] iArr = (int[]) obj;
        compositeEncoder.getClass();
        iArr.getClass();
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.encodeIntElement(i2, iArr[i2], this.descriptor);
        }
    }

    public IntArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
