package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** androidx.savedstate's Recreator.SavedStateProvider (R8 name): the class names to recreate, for the registry given. */
public final class RecreationTracker implements CacheEntry3 {
    public final Set classNames = new LinkedHashSet();
    public final SharedHolder registry;

    public RecreationTracker(SharedHolder registry) {
        this.registry = registry;
    }
}
