package unnamed;

/** androidx.savedstate's SavedStateRegistry.AutoRecreated (R8 name): a class built again, through its no-argument constructor, on recreation. */
public class AutoRecreated {
    public AutoRecreated() {
    }
}
