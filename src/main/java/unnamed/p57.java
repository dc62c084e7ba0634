package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** Holder (R8 name) for kotlinx.serialization plugin helpers: only the members the code calls. */
public final class p57 {
    public static final KSerializer[] m = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private p57() {}
}
