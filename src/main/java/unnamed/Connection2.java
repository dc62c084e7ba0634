package unnamed;

/** OkHttp's Http2Stream as its timeout copy (`PingSender`) reaches it: its connection and closeLater. */
public abstract class Connection2 {
    public MultiplexedConnection connection;

    /** closeLater: resets the stream with the error code (its ordinal) when the writer can. */
    public abstract void closeLater(int errorCode);
}
