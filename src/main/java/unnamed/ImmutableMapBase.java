package unnamed;

import java.util.AbstractMap;

/** Guava ImmutableMap, as the entry set copy reads it. */
public abstract class ImmutableMapBase extends AbstractMap {
}
