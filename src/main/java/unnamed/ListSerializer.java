/*
 * Serializer that converts a SerializedList to and from a collection whose elements go through
 * ElementSerializer. Both directions first hand the decoder or encoder to AppUtils2; serializing
 * opens a collection sized to the list, encodes the elements by index, then closes it.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ListSerializer implements KSerializer {
    public static final ListSerializer INSTANCE = new ListSerializer();
    public static final ListDescriptor DESCRIPTOR = ListDescriptor.INSTANCE;

    @Override
    public Object deserialize(Decoder decoder) {
        AppUtils2.asJsonDecoder(decoder);
        return new SerializedList((List<? extends Object>) new ListDecoder(ElementSerializer.INSTANCE).decode(decoder));
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SerializedList ptr = (SerializedList) value;
        AppUtils2.requireJsonEncoder(encoder);
        ListEncoderDescriptor descriptor = new ListEncoderDescriptor(ElementSerializer.INSTANCE.getDescriptor());
        int size = ptr.size();
        CompositeEncoder cEncoder = encoder.beginCollection(descriptor, size);
        Iterator<? extends Object> iterator = ptr.iterator();

        KSerializer valueSerializer = ElementSerializer.INSTANCE;

        // The loop is bounded by the size read before encoding, which the collection header
        // already announced, so the iterator is expected to yield exactly that many elements.
        for (int i = 0; i < size; ++i)
            cEncoder.encodeSerializableElement(descriptor, i, valueSerializer, iterator.next());
        cEncoder.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
