package unnamed;

import java.util.HashMap;

/** Compose's ImageVectorCache: the vectors inflated per resource, dropped on a configuration change or low memory. */
public final class ImageVectorCache {
    public final HashMap entries = new HashMap();
}
