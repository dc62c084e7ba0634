/*
 * Holds the list descriptor of the given element serializer and pairs each operation of a
 * primitive array serializer (size, element read, builder, empty value, content write) with a
 * one-letter twin. Each member of a pair only calls the other, so a subclass overrides one member
 * of each pair, and both names then reach that body.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization's base of the primitive array serializers, as the copies call it (under
 * both the names they use). The descriptor is the real list descriptor of the element serializer.
 */
public abstract class PrimitiveArraySerializer {
    public final SerialDescriptor descriptor;
    public final SerialDescriptor b;

    public PrimitiveArraySerializer(KSerializer primitiveSerializer) {
        // The descriptor is the one ListSerializer builds for the element serializer; b refers to
        // that same object.
        this.descriptor = BuiltinSerializersKt.ListSerializer(primitiveSerializer).getDescriptor();
        this.b = this.descriptor;
    }

    public int collectionSize(Object content) {
        return d(content);
    }

    public int d(Object content) {
        return collectionSize(content);
    }

    public void readElement(CompositeDecoder decoder, int index, Object builder) {
        f(decoder, index, builder);
    }

    public void f(CompositeDecoder decoder, int index, Object builder) {
        readElement(decoder, index, builder);
    }

    public Object toBuilder(Object content) {
        return g(content);
    }

    public Object g(Object content) {
        return toBuilder(content);
    }

    public Object empty() {
        return j();
    }

    public Object j() {
        return empty();
    }

    public void writeContent(CompositeEncoder encoder, Object content, int size) {
        k(encoder, content, size);
    }

    public void k(CompositeEncoder encoder, Object content, int size) {
        writeContent(encoder, content, size);
    }
}
