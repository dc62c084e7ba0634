package unnamed;

/**
 * An option shown or applied by the app (R8 merged the kinds into one base): LabeledValue is
 * shown by its label; the activity's display options resolve their value from the resources.
 */
public abstract class DisplayOption {
    /** Reads the option's value from the Resources it is given. */
    public Transform resolver;
}
