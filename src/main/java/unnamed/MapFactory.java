package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** R8 holder of Kotlin stdlib's mapOf, here over NamedColor pairs (first to second). */
public final class MapFactory {

    private MapFactory() {
    }

    public static Map mapOf(NamedColor[] pairs) {
        Pair[] entries = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            entries[i] = new Pair(pairs[i].first, pairs[i].second);
        }
        return MapsKt.mapOf(entries);
    }
}
