/*
 * A singleton String serializer that hands the descriptor, serialize and deserialize to
 * kotlinx.serialization's built-in StringSerializer, so what it writes and reads matches that
 * serializer exactly.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's String serializer under a guessed name; hands every call on to it. */
public final class StringElementSerializer implements KSerializer<String> {
    /**
     * This is built before REAL is assigned during static initialisation, which works only because
     * the private constructor never reads REAL.
     */
    public static final StringElementSerializer INSTANCE = new StringElementSerializer();
    private static final KSerializer<String> REAL = kotlinx.serialization.internal.StringSerializer.INSTANCE;

    private StringElementSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return REAL.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        REAL.serialize(encoder, value);
    }

    @Override
    public String deserialize(Decoder decoder) {
        return REAL.deserialize(decoder);
    }
}
