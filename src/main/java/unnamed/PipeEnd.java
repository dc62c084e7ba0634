package unnamed;

/** The relay ended and everything it held went into the pipe. */
public final class PipeEnd extends WriteResult {
    public static final PipeEnd INSTANCE = new PipeEnd();
}
