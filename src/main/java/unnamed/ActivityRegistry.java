package unnamed;

/** The FragmentManager of a FragmentActivity (R8 name): only the members called. */
public final class ActivityRegistry {
    public void finishBuild() {
    }
}
