package unnamed;

/** The kind of a live request: its end-file eof means the server ended the stream. */
public final class LiveSource extends ByteUtil {
    public static final LiveSource INSTANCE = new LiveSource();

    private LiveSource() {
    }

    @Override
    public String toString() {
        return "LiveSource";
    }
}
