package unnamed;

/** androidx's Fragment (R8 name): its parent fragment manager. */
public abstract class uu1 {
    /** getParentFragmentManager(). */
    public abstract hv1 k();
}
