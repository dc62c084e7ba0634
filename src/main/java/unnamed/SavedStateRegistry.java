package unnamed;

/** AndroidX's SavedStateRegistry (R8 name). */
public final class SavedStateRegistry {
}
