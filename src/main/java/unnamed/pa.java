package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Holder (R8 name) for kotlinx.serialization builtins: only the members the code calls. */
public final class pa {
    private pa() {}

    /** The nullable form of a serializer. */
    public static KSerializer M(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
