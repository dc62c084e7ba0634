package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonTreePrimitiveSerializer implements KSerializer {
    public static final JsonTreePrimitiveSerializer INSTANCE = new JsonTreePrimitiveSerializer();
    /**
     * Described under the name kotlinx.serialization.json.JsonPrimitive with PRIMITIVE kind, and
     * no child descriptors.
     */
    public static final BuiltDescriptor descriptor = ConnectionFault.createDescriptor("kotlinx.serialization.json.JsonPrimitive", DescriptorKind.PRIMITIVE, new SerialDescriptor[0]);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonTreePrimitive primitive = (JsonTreePrimitive)value;
        // Only a JSON encoder is accepted here.
        AppUtils2.requireJsonEncoder(encoder);
        if (primitive instanceof JsonTreeNull) {
            // Every primitive that is not null is cast to JsonTreeLiteral, so another subtype
            // would fail the cast.
            encoder.k(JsonTreeNullSerializer.INSTANCE, JsonTreeNull.INSTANCE);
        } else {
            encoder.k(JsonTreeLiteralSerializer.INSTANCE, (JsonTreeLiteral)primitive);
        }

    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Reads a whole element. Anything other than a primitive is rejected with position -1 and
        // the element text in the message.
        JsonTreeElement element = AppUtils2.asJsonDecoder(decoder).readElement();
        if (element instanceof JsonTreePrimitive) {
            return (JsonTreePrimitive)element;
        } else {
            String message = "Unexpected JSON element, expected JsonPrimitive, had " + ClassRefs.of(element.getClass());
            throw ByteUtils.createException(-1, element.toString(), message);
        }
    }
}
