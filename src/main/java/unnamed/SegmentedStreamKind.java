package unnamed;

/** The kind of a request for a segmented source (served piece by piece; ffmpeg reconnects itself at a piece's end). */
public final class SegmentedStreamKind extends ByteUtil {
    public static final SegmentedStreamKind INSTANCE = new SegmentedStreamKind();

    private SegmentedStreamKind() {
    }

    @Override
    public String toString() {
        return "SegmentedStreamKind";
    }
}
