package unnamed;

/** Compose's vector PathNode: the base of the path commands, keeping the flags its subclass passes. */
public abstract class PathCommand {
    public final int flags;

    protected PathCommand(int flags) {
        this.flags = flags;
    }
}
