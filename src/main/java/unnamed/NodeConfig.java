package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Compose's SemanticsConfiguration as the semantics sort reads it: its values by key ({@link ColorKey}). */
public final class NodeConfig {
    public final Map values = new LinkedHashMap();
}
