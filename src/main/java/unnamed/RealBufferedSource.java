/*
 * Pulls bytes from a Source in reads of up to 8192 bytes into one flat array and serves typed
 * reads from a cursor into it. request refills until enough bytes are held, and every read method
 * goes through require or take, so a short source surfaces as EOFException. Multi-byte numbers are
 * read big-endian. After close, request fails with IllegalStateException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * okio's RealBufferedSource: reads from its Source in chunks and keeps the bytes not yet consumed. Reads past the
 * end throw EOFException. buffer() and select(Options) are declared only: okio's segment buffer and its Options
 * trie are not in the tree (HpackHeaderTable, the one copy that makes this source, reads bytes and byte strings).
 */
public final class RealBufferedSource implements BufferedSource {
    public final Source source;
    private final SinkBuffer chunk = new SinkBuffer();
    /**
     * Bytes pulled in so far; only those from pos to the end are unconsumed, and the consumed ones
     * are dropped at the next refill.
     */
    private byte[] data = new byte[0];
    private int pos;
    private boolean closed;

    public RealBufferedSource(Source source) {
        this.source = source;
    }

    private int available() {
        return data.length - pos;
    }

    @Override
    public boolean request(long byteCount) {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        try {
            // Each round copies the unconsumed tail and appends the new bytes, resetting pos to 0;
            // for example, 3 bytes left plus 10 read gives a 13-byte array.
            while (available() < byteCount) {
                chunk.clear();
                // A result of -1 means the source is exhausted, so false reports that byteCount
                // bytes will never be available; bytes already held stay buffered.
                if (source.read(8192, chunk) == -1) {
                    return false;
                }
                byte[] more = chunk.bytes.toByteArray();
                byte[] joined = Arrays.copyOf(Arrays.copyOfRange(data, pos, data.length), available() + more.length);
                System.arraycopy(more, 0, joined, available(), more.length);
                data = joined;
                pos = 0;
            }
            return true;
        } catch (IOException e) {
            // The IOException leaves unchanged through rethrow, although the signature declares no
            // checked exception.
            throw RealBufferedSource.<RuntimeException>rethrow(e);
        }
    }

    @Override
    public void require(long byteCount) {
        if (!request(byteCount)) {
            throw RealBufferedSource.<RuntimeException>rethrow(new EOFException());
        }
    }

    private byte[] take(long byteCount) {
        require(byteCount);
        // The cast to int holds because require has already ensured this many bytes lie after pos.
        byte[] taken = Arrays.copyOfRange(data, pos, pos + (int) byteCount);
        pos += (int) byteCount;
        return taken;
    }

    @Override
    public byte readByte() {
        require(1);
        return data[pos++];
    }

    @Override
    public short readShort() {
        byte[] b = take(2);
        // Big-endian order: the bytes 0x01 0x02 give 0x0102, which is 258.
        return (short) (((b[0] & 255) << 8) | (b[1] & 255));
    }

    @Override
    public int readInt() {
        byte[] b = take(4);
        return ((b[0] & 255) << 24) | ((b[1] & 255) << 16) | ((b[2] & 255) << 8) | (b[3] & 255);
    }

    @Override
    public long readLong() {
        // Java evaluates the left readInt first, so it forms the high half; the mask stops a
        // negative low int from sign-extending over those high bits.
        return ((readInt() & 0xffffffffL) << 32) | (readInt() & 0xffffffffL);
    }

    @Override
    public ByteString readByteString(long byteCount) {
        return new n40(take(byteCount));
    }

    @Override
    public void skip(long byteCount) {
        take(byteCount);
    }

    @Override
    public String readUtf8(long byteCount) throws EOFException {
        return new String(take(byteCount), StandardCharsets.UTF_8);
    }

    /** The next line without its "\n" or "\r\n"; the rest at the end, or null when nothing is left. */
    @Override
    public String readUtf8Line() throws EOFException {
        // scanned counts the bytes already searched, so after a refill only the newly added bytes
        // are scanned.
        int scanned = 0;
        while (true) {
            for (int i = pos + scanned; i < data.length; i++) {
                if (data[i] == '\n') {
                    // A carriage return is dropped only when it lies inside the line, so "ab\r\n"
                    // yields "ab" and a lone "\n" yields "".
                    int end = i > pos && data[i - 1] == '\r' ? i - 1 : i;
                    String line = new String(data, pos, end - pos, StandardCharsets.UTF_8);
                    pos = i + 1;
                    return line;
                }
            }
            scanned = available();
            // Asks for one byte more than is held; if the source has ended, the leftover bytes
            // form the last line, or null when none are left.
            if (!request(scanned + 1L)) {
                return scanned == 0 ? null : readUtf8(scanned);
            }
        }
    }

    @Override
    public long read(long byteCount, SinkBuffer sink) {
        // Waits only when nothing is buffered, then hands on at most what is held instead of
        // filling byteCount.
        if (available() == 0 && !request(1)) {
            return -1;
        }
        int count = (int) Math.min(byteCount, available());
        sink.bytes.write(data, pos, count);
        pos += count;
        return count;
    }

    @Override
    public int read(ByteBuffer sink) {
        if (available() == 0 && !request(1)) {
            return -1;
        }
        int count = Math.min(sink.remaining(), available());
        sink.put(data, pos, count);
        pos += count;
        return count;
    }

    @Override
    public Buffer buffer() {
        throw new UnsupportedOperationException("RealBufferedSource.buffer: okio's segment buffer is not in the tree");
    }

    @Override
    public long select(Options options) {
        throw new UnsupportedOperationException("RealBufferedSource.select: okio's Options trie is not in the tree");
    }

    @Override
    public boolean isOpen() {
        return !closed;
    }

    @Override
    public void close() throws IOException {
        // The guard keeps a second close from closing the source again.
        if (!closed) {
            closed = true;
            data = new byte[0];
            pos = 0;
            source.close();
        }
    }

    /**
     * The unchecked cast lets a checked exception escape undeclared; the return type only lets
     * callers write it after throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
