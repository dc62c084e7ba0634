/*
 * Holds, in a static field, the serializer that kotlinx.serialization's builtins return for Int's
 * companion; it is fetched once at class load.
 */
package unnamed;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * kotlinx.serialization's Int serializer (the real one).
 */
public final class IntSerializerHolder {
    public static final KSerializer INSTANCE = BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE);

    private IntSerializerHolder() {
    }
}
