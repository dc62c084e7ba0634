package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Holder (R8 name) for kotlinx.serialization's String serializer. */
public final class mq5 {
    public static final KSerializer a = BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE);

    private mq5() {}
}
