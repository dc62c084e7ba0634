/*
 * Static mutable map, starting as an empty map, and a counter starting at zero.
 */
package unnamed;

import java.util.Map;

public abstract class GlobalSettings {
    public static Map entries = EmptyMaps.EMPTY_MAP;
    public static long counter = 0;
}
