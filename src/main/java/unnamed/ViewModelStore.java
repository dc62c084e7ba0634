package unnamed;

/** AndroidX's ViewModelStore (R8 name). */
public final class ViewModelStore {
}
