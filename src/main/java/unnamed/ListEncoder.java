/*
 * Wraps kotlinx.serialization's ListSerializer for a given element serializer. It passes
 * descriptor, decoding and encoding straight to it, so it behaves exactly like that list
 * serializer.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's list serializer under its R8 name: hands on to ListSerializer(element). */
public final class ListEncoder implements KSerializer<List> {
    private final KSerializer<List> real;

    public ListEncoder(KSerializer element) {
        // The delegate is built once per instance. The raw cast drops the element type, so
        // elements are checked only by the element serializer passed in.
        this.real = (KSerializer) BuiltinSerializersKt.ListSerializer(element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public List deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, List value) {
        real.serialize(encoder, value);
    }
}
