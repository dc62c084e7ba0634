package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A kotlinx.serialization generated serializer (R8 name), the one SettingsSerializerProvider hands out;
 * the class it serializes and its generated descriptor and codec are not in the tree.
 */
public final class om2 implements KSerializer<Object> {
    public static final om2 a = new om2();

    /** The default LocalDefaultProviderKinds kind 11 hands out (R8 merged it into this class); its members are not in the tree. */
    public static final Object b = new Object();

    private om2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        throw new UnsupportedOperationException("om2: the generated serializer's descriptor is not in the tree");
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        throw new UnsupportedOperationException("om2: the generated serializer is not in the tree");
    }

    @Override
    public Object deserialize(Decoder decoder) {
        throw new UnsupportedOperationException("om2: the generated serializer is not in the tree");
    }
}
