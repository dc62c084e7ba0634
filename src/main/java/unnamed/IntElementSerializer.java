/*
 * A single shared KSerializer for Integer values that forwards its descriptor, encoding and
 * decoding to kotlinx.serialization's built-in IntSerializer, so both read and write the same
 * format.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's Integer serializer under a guessed name; hands every call on to it. */
public final class IntElementSerializer implements KSerializer<Integer> {
    public static final IntElementSerializer INSTANCE = new IntElementSerializer();
    /**
     * Resolved once at class load, and every method reads it.
     */
    private static final KSerializer<Integer> REAL = kotlinx.serialization.internal.IntSerializer.INSTANCE;

    /**
     * A private constructor keeps INSTANCE the only object, which callers share.
     */
    private IntElementSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return REAL.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Integer value) {
        REAL.serialize(encoder, value);
    }

    @Override
    public Integer deserialize(Decoder decoder) {
        return REAL.deserialize(decoder);
    }
}
