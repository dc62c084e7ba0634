package unnamed;

/** AndroidX's SavedStateRegistryOwner (R8 name). */
public interface SavedStateHolder {
    SavedStateRegistry getSavedStateRegistry();
}
