package unnamed;

import java.util.Collections;
import java.util.Map;

/** layout(width, height)'s default: no alignment lines. */
public final class LayoutDefaults {
    public static final Map ALIGNMENT_LINES = Collections.emptyMap();

    private LayoutDefaults() {
    }
}
