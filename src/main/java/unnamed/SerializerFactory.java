package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Merged lazy serializer initializers (guessed name); the case picks which one is built. */
public final class SerializerFactory implements Function0 {
    public final int caseIndex;

    public SerializerFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 9: // PairingPayload.liveGroupIDs
            case 10: // PairingPayload.vodGroupIDs
            case 11: // PairingPayload.seriesGroupIDs
                return BuiltinSerializersKt.ListSerializer(StringElementSerializer.INSTANCE);
            default:
                throw new IllegalStateException("SerializerFactory case " + caseIndex);
        }
    }
}
