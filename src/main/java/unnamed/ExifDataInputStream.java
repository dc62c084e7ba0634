/*
 * Wraps any InputStream in a DataInputStream and counts consumed bytes in position. Shorts, ints
 * and longs are decoded in the mutable byteOrder, which starts big-endian. Those multi-byte reads
 * fetch single bytes and assemble them here, and readFloat and readDouble reuse readInt and
 * readLong. readChar, readBoolean, readUTF and readUnsignedByte delegate straight to
 * DataInputStream. dataLength holds the total byte count when known and -1 otherwise. mark, reset
 * and skipBytes throw and readLine only logs and returns null, so callers move forward with
 * skipFully.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ExifDataInputStream extends InputStream implements DataInput {

    /**
     * Scratch space for skipFully, allocated with 8192 bytes only the first time skip makes no
     * progress.
     */
    public byte[] skipBuffer;

    public int dataLength;

    public final DataInputStream stream;

    /**
     * Bytes consumed so far through this wrapper; each read method adds its byte count before it
     * reads.
     */
    public int position;

    /**
     * Governs readShort, readUnsignedShort, readInt and readLong, and can be changed between reads
     * to switch decoding mid-stream.
     */
    public ByteOrder byteOrder;

    public ExifDataInputStream(int offset, InputStream in) {
        ByteOrder order = ByteOrder.BIG_ENDIAN;
        this.stream = new DataInputStream(in);
        this.stream.mark(0);
        this.position = 0;
        this.byteOrder = order;
        // A nested ExifDataInputStream carries its known length over; any other stream has an
        // unknown length, marked by -1.
        if (in instanceof ExifDataInputStream) {
            this.dataLength = ((ExifDataInputStream) in).dataLength;
        } else {
            this.dataLength = -1;
        }
    }

    @Override
    public final int available() throws IOException {
        return this.stream.available();
    }

    public final void skipFully(int i) throws IOException {
        int i2 = 0;
        // Loops because skip may move fewer bytes than asked, even zero, without being at the end
        // of the stream.
        while (i2 < i) {
            int i3 = i - i2;
            DataInputStream dataInputStream = this.stream;
            int skip = (int) dataInputStream.skip(i3);
            // When skip makes no progress, reading into the scratch buffer both advances and
            // detects end of stream. Example: skipping 10000 bytes while skip keeps returning 0
            // reads 8192 bytes, then 1808.
            if (skip <= 0) {
                if (this.skipBuffer == null) {
                    this.skipBuffer = new byte[8192];
                }
                int min = Math.min(8192, i3);
                skip = dataInputStream.read(this.skipBuffer, 0, min);
                if (skip == -1) {
                    throw new EOFException(StringHelpers.concatIntString(i, "Reached EOF while skipping ", " bytes."));
                }
            }
            i2 += skip;
        }
        // Added once, as the total, after every requested byte is skipped; an EOFException leaves
        // position as it was.
        this.position += i2;
    }

    @Override
    public final void mark(int i) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = this.stream.read(bArr, i, i2);
        this.position += read;
        return read;
    }

    @Override
    public final boolean readBoolean() throws IOException {
        this.position++;
        return this.stream.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        this.position++;
        // read() gives -1 at end of stream, and that becomes an EOF exception instead of a byte.
        int read = this.stream.read();
        if (read < 0) {
            EofThrower.throwEof();
            return 0;
        }
        return (byte) read;
    }

    @Override
    public final char readChar() throws IOException {
        this.position += 2;
        // DataInputStream reads chars big-endian, so this ignores byteOrder.
        return this.stream.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        // Built on readLong, so doubles follow byteOrder too.
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] bArr) throws IOException {
        this.position += bArr.length;
        this.stream.readFully(bArr);
    }

    @Override
    public final int readInt() throws IOException {
        // position grows before the bytes are read, so it has already advanced when end of stream
        // throws.
        this.position += 4;
        InputStream inputStream = this.stream;
        int read = inputStream.read();
        int read2 = inputStream.read();
        int read3 = inputStream.read();
        int read4 = inputStream.read();
        // A byte past end of stream is -1, which makes the OR negative, so one test covers all
        // four bytes.
        if ((read | read2 | read3 | read4) < 0) {
            EofThrower.throwEof();
            return 0;
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // Example: bytes 01 02 03 04 give 0x04030201 here and 0x01020304 in the big-endian
            // branch.
            return (read4 << 24) + (read3 << 16) + (read2 << 8) + read;
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (read << 24) + (read2 << 16) + (read3 << 8) + read4;
        }
        // Reached only when byteOrder is neither constant, for example null.
        ErrorThrower.fail("Invalid byte order: ", this.byteOrder);
        return 0;
    }

    @Override
    public final String readLine() {
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        this.position += 8;
        InputStream inputStream = this.stream;
        int read = inputStream.read();
        int read2 = inputStream.read();
        int read3 = inputStream.read();
        int read4 = inputStream.read();
        int read5 = inputStream.read();
        int read6 = inputStream.read();
        int read7 = inputStream.read();
        int read8 = inputStream.read();
        // The same single-test end-of-stream check as readInt, over eight bytes.
        if ((read | read2 | read3 | read4 | read5 | read6 | read7 | read8) < 0) {
            EofThrower.throwEof();
            return 0L;
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // Each byte is widened to long before shifting, because an int shift count of 32 or
            // more wraps around.
            return ((long) read8 << 56) + ((long) read7 << 48) + ((long) read6 << 40) + ((long) read5 << 32) + ((long) read4 << 24) + ((long) read3 << 16) + ((long) read2 << 8) + read;
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((long) read << 56) + ((long) read2 << 48) + ((long) read3 << 40) + ((long) read4 << 32) + ((long) read5 << 24) + ((long) read6 << 16) + ((long) read7 << 8) + read8;
        }
        ErrorThrower.fail("Invalid byte order: ", this.byteOrder);
        return 0L;
    }

    @Override
    public final short readShort() throws IOException {
        this.position += 2;
        InputStream inputStream = this.stream;
        int read = inputStream.read();
        int read2 = inputStream.read();
        if ((read | read2) < 0) {
            EofThrower.throwEof();
            return 0;
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // The cast keeps the low 16 bits as signed: bytes FE FF read here give 0xFFFE, which
            // is -2.
            return (short) ((read2 << 8) + read);
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (short) ((read << 8) + read2);
        }
        ErrorThrower.fail("Invalid byte order: ", this.byteOrder);
        return 0;
    }

    @Override
    public final String readUTF() throws IOException {
        this.position += 2;
        return this.stream.readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        this.position++;
        return this.stream.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        this.position += 2;
        InputStream inputStream = this.stream;
        int read = inputStream.read();
        int read2 = inputStream.read();
        if ((read | read2) < 0) {
            EofThrower.throwEof();
            return 0;
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // Unlike readShort there is no cast, so bytes FE FF read here give 65534.
            return (read2 << 8) + read;
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (read << 8) + read2;
        }
        ErrorThrower.fail("Invalid byte order: ", this.byteOrder);
        return 0;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int i) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        this.position++;
        return this.stream.read();
    }

    /**
     * Starts big-endian with an unknown length of -1, unless the stream is itself an
     * ExifDataInputStream.
     */
    public ExifDataInputStream(InputStream inputStream) {
        this(0, inputStream);
        ByteOrder order = ByteOrder.BIG_ENDIAN;
    }

    @Override
    public final void readFully(byte[] bArr, int i, int i2) throws IOException {
        this.position += i2;
        this.stream.readFully(bArr, i, i2);
    }

    /**
     * Reads from the given array, whose length becomes dataLength.
     */
    public ExifDataInputStream(byte[] bArr) {
        this(0, new ByteArrayInputStream(bArr));
        ByteOrder order = ByteOrder.BIG_ENDIAN;
        this.dataLength = bArr.length;
    }
}
