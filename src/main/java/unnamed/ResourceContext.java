package unnamed;

/** A post-quantum scheme's parameter set (R8 name) that its key parameters carry, with its KEM parameters. */
public abstract class ResourceContext {
    public CipherParams params;
}
