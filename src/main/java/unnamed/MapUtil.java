package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Holder: kotlin's Map.getValue (throws when the key is missing). */
public final class MapUtil {
    private MapUtil() {
    }

    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
