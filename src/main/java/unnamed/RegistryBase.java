package unnamed;

/** Abstract base of a process-wide registry; keeps the flags its subclass passes. */
public abstract class RegistryBase {
    public final int flags;

    protected RegistryBase(int flags) {
        this.flags = flags;
    }
}
