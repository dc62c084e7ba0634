package unnamed;

/** protobuf UnsafeUtil's switches: no sun.misc.Unsafe array access is used here. */
public final class SystemFlags {
    public static final boolean hasUnsafe = false;
    public static final boolean hasArrayAccess = false;

    private SystemFlags() {}
}
