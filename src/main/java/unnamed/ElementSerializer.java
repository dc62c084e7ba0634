/*
 * Passes every KSerializer call to JsonElement's own serializer, so the descriptor, decoding and
 * encoding all come from it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

/** kotlinx.serialization's JsonElement serializer: hands on to JsonElement.serializer(). */
public final class ElementSerializer implements KSerializer {
    /**
     * The single shared instance; the private constructor means no other instance is ever made.
     */
    public static final ElementSerializer INSTANCE = new ElementSerializer();

    /**
     * The delegate is fetched once when the instance is built, and each later call reuses it.
     */
    private final KSerializer delegate = JsonElement.Companion.serializer();

    private ElementSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }
}
