/*
 * Stateless kotlinx.serialization serializer for Kotlin Boolean values, shared through INSTANCE.
 * Encoding and decoding go straight to the boolean primitives of the encoder and decoder. The
 * descriptor names kotlin.Boolean with the BOOLEAN kind.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BooleanSerializer implements KSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKinds.BOOLEAN);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeBoolean();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value must be a Boolean; anything else fails the cast.
        encoder.encodeBoolean((Boolean) value);
    }
}
