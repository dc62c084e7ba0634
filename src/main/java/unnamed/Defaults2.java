package unnamed;

/** The default settings ThrowHelperProviders hands each text provider (R8 name of a library holder). */
public final class Defaults2 {
    public static final Defaults2 defaults = new Defaults2();
}
