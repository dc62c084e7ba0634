/*
 * Serializes long[] through PrimitiveArraySerializer's hooks. d reports the array length, k writes
 * the first size elements, j supplies an empty array, and g wraps an array in a LongArrayBuilder
 * that f appends each decoded element to.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LongArraySerializer extends PrimitiveArraySerializer {
    /**
     * Shared instance built on LongSerializerDescriptor.INSTANCE.
     */
    public static final LongArraySerializer c = new LongArraySerializer(LongSerializerDescriptor.INSTANCE);

    @Override
    public final int d(Object content) {
        long[] buffer = (long[]) content;
        buffer.getClass();
        return buffer.length;
    }

    @Override
    public final void f(CompositeDecoder decoder, int index, Object builder) {
        LongArrayBuilder longBuilder = (LongArrayBuilder) builder;
        longBuilder.getClass();
        long element = decoder.decodeLongElement(b, index);
        // The element is written at the old position, and position then counts it: a position of 3
        // stores into buffer[3] and becomes 4.
        Preconditions2.ensureCapacity(longBuilder);
        long[] buffer = (long[]) longBuilder.buffer;
        int position = longBuilder.position + 1;
        longBuilder.position = position;
        buffer[position - 1] = element;
    }

    @Override
    public final Object g(Object toBuffer) {
        long[] buffer = (long[]) toBuffer;
        buffer.getClass();
        LongArrayBuilder result = new LongArrayBuilder();
        long[] initialized = buffer;
        result.buffer = initialized;
        // position starts at the array's length, so decoded elements are appended after the
        // existing ones; ensureCapacity(10) runs before the builder is returned.
        result.position = buffer.length;
        result.ensureCapacity(10);
        return result;
    }

    @Override
    public final Object j() {
        return new long[0];
    }

    public LongArraySerializer(KSerializer longSerializer) {
        super(longSerializer);
    }

    @Override
    public final void k(CompositeEncoder encoder, Object content, int size) {
        long[] values = (long[]) content;
        encoder.getClass();
        values.getClass();
        // Only indices below size are written, so size must not exceed the array's length.
        for (int index = 0; index < size; index++) {
            long element = values[index];
            encoder.encodeLongElement(b, index, element);
        }
    }
}
