/*
 * An OutputStream that discards everything written while still rejecting a null array or an
 * out-of-range slice.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override
    public final void write(byte[] bytes, int offset, int length) {
        // getClass() forces a NullPointerException for a null array; the next line checks that
        // offset to offset+length lies within the array.
        bytes.getClass();
        BigIntegers.checkPositionIndexes(offset, offset + length, bytes.length);
    }

    @Override
    public final void write(int value) {
    }

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }

    @Override
    public final void write(byte[] bytes) {
        bytes.getClass();
    }
}
