package unnamed;

/** A holder of one shared DefaultSettings object (R8 name), as SwitchedLambda case 18 reads it. */
public final class DefaultHolders {
    private DefaultHolders() {}

    public static final DefaultSettings DEFAULT = new DefaultSettings();
}
