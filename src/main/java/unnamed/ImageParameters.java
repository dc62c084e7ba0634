package unnamed;

import java.util.Map;

/** Coil's Parameters: a request's extra entries by name. */
public final class ImageParameters {
    public Map entries;
}
