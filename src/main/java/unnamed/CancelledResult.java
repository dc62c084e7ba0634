package unnamed;

/** The pipe writer was cancelled. */
public final class CancelledResult extends WriteResult {
    public static final CancelledResult INSTANCE = new CancelledResult();
}
