package unnamed;

/** A boolean an animation's frame callback sets (kotlin's Ref.BooleanRef; SuspendedFetch's clamping flag). */
public final class BooleanRef {
    public boolean value;
}
