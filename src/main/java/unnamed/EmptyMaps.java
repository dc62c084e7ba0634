package unnamed;

import java.util.Map;

/** Holder: kotlin's empty map under an R8 name. */
public final class EmptyMaps {
    private EmptyMaps() {}

    public static final Map instance = kotlin.collections.MapsKt.emptyMap();

    public static final Map EMPTY_MAP = instance;
    public static final Map EMPTY = instance;
    public static final Map INSTANCE = instance;
}
