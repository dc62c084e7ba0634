/*
 * Exposes kotlinx.serialization's built-in Char serializer as one shared static instance.
 */
package unnamed;

import kotlin.jvm.internal.CharCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * kotlinx.serialization's Char serializer (the real one).
 */
public final class CharSerializer {
    /**
     * Obtained once, at class load, through the Char companion's serializer extension.
     */
    public static final KSerializer INSTANCE = BuiltinSerializersKt.serializer(CharCompanionObject.INSTANCE);

    private CharSerializer() {
    }
}
