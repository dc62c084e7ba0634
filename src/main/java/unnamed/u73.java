package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

/** R8 holder of Kotlin stdlib map functions. */
public final class u73 {

    private u73() {
    }

    /** mapOf(vararg pairs): the pairs' first values as keys, in order. */
    public static Map fromArray(NamedColor[] pairs) {
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        for (NamedColor pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** getValue(map, key): throws NoSuchElementException for a missing key. */
    public static Object u0(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** mapCapacity(expectedSize). */
    public static int v0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
