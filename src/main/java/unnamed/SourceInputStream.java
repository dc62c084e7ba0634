/*
 * Exposes a SourceBuffer as an InputStream, so bytes read here are consumed from that buffer.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** okio's BufferedSource.inputStream() over a SourceBuffer. */
public final class SourceInputStream extends InputStream {
    private final SourceBuffer source;
    private final int kind;

    public SourceInputStream(SourceBuffer source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        // Masks to 0–255 so that a 0xFF byte is not mistaken for the -1 end marker.
        return source.read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // Returns 0 before touching the buffer, whose peek would report -1 for a zero-length
        // request.
        if (len == 0) {
            return 0;
        }
        return source.read(b, off, len);
    }
}
