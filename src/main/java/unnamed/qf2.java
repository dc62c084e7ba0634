package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Holder (R8 name) for kotlinx.serialization's Int serializer. */
public final class qf2 {
    public static final KSerializer a = BuiltinSerializersKt.serializer(kotlin.jvm.internal.IntCompanionObject.INSTANCE);

    private qf2() {}
}
