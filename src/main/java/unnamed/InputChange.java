package unnamed;

/**
 * One change of an indirect pointer event as the clickable node reads it: its position (a packed
 * Offset), its active and repeat flags, and whether a handler consumed it.
 */
public final class InputChange {
    public final long position;
    public final boolean active;
    public final boolean repeat;
    public boolean consumed;

    public InputChange(long position, boolean active, boolean repeat) {
        this.position = position;
        this.active = active;
        this.repeat = repeat;
    }
}
