package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * okio's buffered source over an ImageByteSource: bytes read from upstream are kept until consumed,
 * so a PeekSource can read ahead without consuming them.
 */
public final class SourceBuffer implements ImageByteSource {
    private final ImageByteSource upstream;
    private byte[] data = new byte[8192];
    private int start;
    private int end;
    private boolean exhausted;

    public SourceBuffer(ImageByteSource upstream) {
        this.upstream = upstream;
    }

    /** Makes at least count bytes available from the read position, fewer only at the end. */
    int fill(int count) throws IOException {
        while (end - start < count && !exhausted) {
            if (end == data.length) {
                data = Arrays.copyOf(data, data.length * 2);
            }
            int n = upstream.read(data, end, data.length - end);
            if (n < 0) {
                exhausted = true;
            } else {
                end += n;
            }
        }
        return Math.min(count, end - start);
    }

    /** Copies up to len buffered bytes at offset from the read position, without consuming them. */
    int peek(long offset, byte[] sink, int off, int len) throws IOException {
        int available = fill((int) offset + len) - (int) offset;
        if (available <= 0) {
            return -1;
        }
        System.arraycopy(data, start + (int) offset, sink, off, available);
        return available;
    }

    @Override
    public int read(byte[] sink, int off, int len) throws IOException {
        int n = peek(0, sink, off, len);
        if (n > 0) {
            start += n;
        }
        return n;
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }
}
