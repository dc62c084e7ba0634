package unnamed;

import java.util.Map;

/** Holder: kotlin.collections map functions under their R8 names. */
public final class ImmutableMap {
    public static Map toMap(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }

    public static Map fromArray(kotlin.Pair[] pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    /** mapOf over the code's own pair class. */
    public static Map fromPairs(NamedColor... pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (NamedColor pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** toMap over a list of the code's own pairs. */
    public static Map fromPairs(java.util.List pairs) {
        return fromPairs((NamedColor[]) pairs.toArray(new NamedColor[0]));
    }

    /** kotlin.collections.mapCapacity: a hash map's capacity for the expected size. */
    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** {@link #capacityFor} under the name ProviderLookup calls. */
    public static int mapCapacity(int expectedSize) {
        return capacityFor(expectedSize);
    }

    /** toMap over a list of the code's own pairs, as ProviderLookup calls it. */
    public static Map toMap(java.util.List pairs) {
        return fromPairs(pairs);
    }
}
