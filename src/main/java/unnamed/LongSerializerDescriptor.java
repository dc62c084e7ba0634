/*
 * Holds the library's built-in Long serializer, obtained once through the Long companion object,
 * for callers that need it as a KSerializer.
 */
package unnamed;

import kotlin.jvm.internal.LongCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * kotlinx.serialization's Long serializer (the real one).
 */
public final class LongSerializerDescriptor {
    public static final KSerializer INSTANCE = BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE);

    private LongSerializerDescriptor() {
    }
}
