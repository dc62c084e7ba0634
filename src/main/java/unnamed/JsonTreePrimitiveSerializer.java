/*
 * kotlinx.serialization serializer for JsonPrimitive tree values. Writing splits by subtype,
 * handing JsonNull to JsonNullSerializer and every other primitive to JsonTreeLiteralSerializer.
 * Reading decodes a whole JsonElement through the JsonDecoder that AppUtils2.asJsonDecoder
 * returns, and keeps it only if it is a primitive.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonTreePrimitiveSerializer implements KSerializer {
    public static final JsonTreePrimitiveSerializer INSTANCE = new JsonTreePrimitiveSerializer();
    /**
     * Primitive-kind descriptor named after JsonPrimitive, with no child descriptors.
     */
    public static final BuiltDescriptor descriptor = ConnectionFault.createDescriptor("kotlinx.serialization.json.JsonPrimitive", DescriptorKind.PRIMITIVE, new SerialDescriptor[0]);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonPrimitive primitive = (JsonPrimitive)value;
        AppUtils2.requireJsonEncoder(encoder);
        if (primitive instanceof JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer.INSTANCE, JsonNull.INSTANCE);
        } else {
            // JsonPrimitive's only other library subtype is JsonLiteral, so this cast holds for
            // primitives built by kotlinx.serialization.
            encoder.encodeSerializableValue(JsonTreeLiteralSerializer.INSTANCE, (JsonLiteral)primitive);
        }

    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonElement element = AppUtils2.asJsonDecoder(decoder).decodeJsonElement();
        if (element instanceof JsonPrimitive) {
            return (JsonPrimitive)element;
        } else {
            // Objects and arrays land here; the message names the class that was found, and the
            // element's text goes into the exception.
            String message = "Unexpected JSON element, expected JsonPrimitive, had " + ClassRefs.of(element.getClass());
            throw ByteUtils.createException(-1, element.toString(), message);
        }
    }
}
