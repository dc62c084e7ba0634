package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialKind;

/** The descriptor kinds the JSON serializer copies name: PRIMITIVE is the kind kotlinx's JsonPrimitive serializer uses. */
public final class DescriptorKind {
    public static final SerialKind PRIMITIVE = PrimitiveKind.STRING.INSTANCE;

    private DescriptorKind() {
    }
}
