/*
 * Wraps the JsonObject serializer from its companion and delegates the descriptor, decoding and
 * encoding to it unchanged, so values round-trip exactly as with that serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

/**
 * kotlinx.serialization's JsonObject serializer under its R8 name (the serializer of
 * ReadOnlyJsonObject's companion, SerializerAccess): hands on to the real one.
 */
public final class SecretsSerializer implements KSerializer<JsonObject> {
    public static final SecretsSerializer INSTANCE = new SecretsSerializer();
    /**
     * Looked up once when INSTANCE is built; the private constructor leaves INSTANCE as the only
     * object made here.
     */
    private final KSerializer<JsonObject> real = JsonObject.Companion.serializer();

    private SecretsSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public JsonObject deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, JsonObject value) {
        real.serialize(encoder, value);
    }
}
