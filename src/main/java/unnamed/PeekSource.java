package unnamed;

/** okio's PeekSource: reads ahead in a SourceBuffer without consuming its bytes. */
public final class PeekSource implements ImageByteSource {
    private final SourceBuffer upstream;
    private long position;

    public PeekSource(SourceBuffer upstream) {
        this.upstream = upstream;
    }

    @Override
    public int read(byte[] sink, int off, int len) throws java.io.IOException {
        int n = upstream.peek(position, sink, off, len);
        if (n > 0) {
            position += n;
        }
        return n;
    }

    @Override
    public void close() {
    }
}
