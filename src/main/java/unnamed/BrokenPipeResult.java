package unnamed;

/** The reader of the pipe closed its end. */
public final class BrokenPipeResult extends WriteResult {
    public static final BrokenPipeResult INSTANCE = new BrokenPipeResult();
}
