package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Holder (R8 name) for kotlinx.serialization's Long serializer. */
public final class w03 {
    public static final KSerializer a = BuiltinSerializersKt.serializer(kotlin.jvm.internal.LongCompanionObject.INSTANCE);

    private w03() {}
}
