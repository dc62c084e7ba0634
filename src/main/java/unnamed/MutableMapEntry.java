package unnamed;

import java.util.Map;

/** kotlin's MutableMap.MutableEntry as the copies name it (java.util.Map.Entry). */
public interface MutableMapEntry extends Map.Entry {
}
