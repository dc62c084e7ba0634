/*
 * Wraps another data source and passes every open, read, header and close call straight to it,
 * keeping a running total of the bytes that read calls hand back.
 */
package unnamed;

import java.io.IOException;

/** media3's StatsDataSource: hands each call on to its upstream data source and counts the bytes read. */
public final class CountingDataSource implements ew0, ByteSource {
    public final ew0 upstream;
    public long bytesRead;

    public CountingDataSource(ByteSource upstream) {
        // The constructor accepts any ByteSource but casts it, so an upstream that is not also an
        // ew0 fails here with a ClassCastException.
        this.upstream = (ew0) upstream;
    }

    public long open(DataSpec dataSpec) throws IOException {
        return upstream.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int read = upstream.read(buffer, offset, length);
        // A result of -1 signals the end of input and is not counted, so a read of 4096 bytes
        // followed by -1 leaves bytesRead at 4096.
        if (read != -1) {
            bytesRead += read;
        }
        return read;
    }

    @Override
    public java.util.Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }
}
