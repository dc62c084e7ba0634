/*
 * A singleton String serializer that gets the built-in one through BuiltinSerializersKt.serializer
 * on StringCompanionObject and passes the descriptor, serialize and deserialize straight to it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.StringCompanionObject;

/** kotlinx.serialization's String serializer under its R8 name: hands on to the real one. */
public final class StringEncoder implements KSerializer<String> {
    public static final StringEncoder INSTANCE = new StringEncoder();
    /**
     * As an instance field it is set while INSTANCE is being constructed, so it is ready before
     * any caller can reach INSTANCE.
     */
    private final KSerializer<String> real = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);

    private StringEncoder() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public String deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        real.serialize(encoder, value);
    }
}
