/*
 * Wraps a stream so that no more than a declared byte count is read from it, and tracks what is
 * left in remaining. Each read path caps itself by remaining and calls abort() once the count
 * reaches zero. If the wrapped stream ends early, it passes the expected and missing counts to
 * Preconditions3.truncated.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

// Reads exactly the declared number of bytes from the wrapped stream.
public final class LengthLimitedInputStream extends LimitedInputStream {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final int expectedLength;
    public int remaining;

    public LengthLimitedInputStream(InputStream in, int len, int limit) {
        super(limit, in);

        // A zero length is valid: abort() runs at once, and every read after that reports end of
        // stream.
        if (len <= 0) {
            if (len < 0) {
                Preconditions3.fail("negative lengths not allowed");
                throw null;
            }
            abort();
        }
        this.expectedLength = len;
        this.remaining = len;
    }

    public final byte[] readRemainingBytes() throws IOException {
        int toRead = this.remaining;
        if (toRead == 0) {
            return EMPTY_BYTES;
        }

        int limit = this.limit;

        // A count that is not below the inherited limit is rejected before any allocation; for
        // example, remaining 100 with limit 100 throws.
        if (toRead >= limit) {
            throw new IOException("corrupted stream - out of bounds length found: "
                    + this.remaining + " >= " + limit);
        }

        byte[] b = new byte[toRead];
        int read = ByteUtils.readFully(this.wrapped, b, 0, toRead);

        this.remaining -= read;

        // A short readFully leaves remaining above zero, which is reported as truncation instead
        // of returning a partial array.
        if (this.remaining == 0) {
            abort();
        } else {
            Preconditions3.truncated(this.expectedLength, this.remaining);
            return null;
        }

        return b;
    }

    public final int read(byte[] buf, int off, int len) throws IOException {
        if (this.remaining == 0) {
            return -1;
        }

        // Caps the request so that no byte past the declared length is consumed; remaining 3 with
        // len 10 reads at most 3.
        int maxRead = Math.min(len, this.remaining);

        int readLen = this.wrapped.read(buf, off, maxRead);

        if (readLen < 0) {
            Preconditions3.truncated(this.expectedLength, this.remaining);

            return 0;
        }

        this.remaining -= readLen;

        if (this.remaining == 0) {
            abort();
        }

        return readLen;
    }

    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }

        int b = this.wrapped.read();
        if (b >= 0) {
            this.remaining--;

            if (this.remaining == 0) {
                abort();
            }
        } else {
            Preconditions3.truncated(this.expectedLength, this.remaining);

            return 0;
        }

        return b;
    }
}
