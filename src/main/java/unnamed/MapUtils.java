package unnamed;

import java.util.Map;

/** Holder: kotlin.collections map functions under their R8 names. */
public final class MapUtils {
    /** The value of key; a missing key throws NoSuchElementException. */
    /** kotlin's mapCapacity: a HashMap capacity that holds expectedSize entries. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static Object lookup(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /** kotlin's toMap over the pairs (NamedColor) in order. */
    public static java.util.Map toMap(java.util.ArrayList pairs) {
        java.util.ArrayList<kotlin.Pair<Object, Object>> list = new java.util.ArrayList<>(pairs.size());
        for (Object pair : pairs) {
            list.add(new kotlin.Pair<>(((NamedColor) pair).first, ((NamedColor) pair).second));
        }
        return kotlin.collections.MapsKt.toMap(list);
    }

    /** kotlin's minus(key): a copy of map without key. */
    public static Map without(Object key, Map map) {
        return kotlin.collections.MapsKt.minus(map, key);
    }

    /** mapCapacity under the name ProviderQuery calls. */
    public static int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }
}
