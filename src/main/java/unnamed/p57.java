package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** Shared R8 holder of library members: only the members the code calls. */
public final class p57 {
    /** The serializers' empty type-parameter list. */
    public static final KSerializer[] m = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private p57() {
    }
}
