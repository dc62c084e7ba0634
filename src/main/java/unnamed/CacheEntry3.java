package unnamed;

/** androidx.savedstate's SavedStateRegistry.SavedStateProvider (R8 name), as the registry keeps it (no members are called). */
public interface CacheEntry3 {
}
