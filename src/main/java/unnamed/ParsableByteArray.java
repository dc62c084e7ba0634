/*
 * Reads big-endian integers of 8 to 32 bits from a byte array, and ID3's seven-bit synchsafe form.
 * Each read advances one shared position. The limit marks the end of valid data, but only
 * bytesLeft uses it. Reads check neither the limit nor the array's end.
 */
package unnamed;

/** media3 ParsableByteArray: a byte array read from a position up to a limit. */
public final class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    /**
     * The array is exactly limit bytes long and position starts at 0, so bytesLeft is the whole
     * buffer.
     */
    public ParsableByteArray(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void skipBytes(int bytes) {
        this.position += bytes;
    }

    /**
     * Bytes 0x01 0x02 give 0x0102, which is 258.
     */
    public final int readUnsignedShort() {
        return (this.data[this.position++] & 0xFF) << 8 | (this.data[this.position++] & 0xFF);
    }

    public final int readUnsignedInt24() {
        return (this.data[this.position++] & 0xFF) << 16 | (this.data[this.position++] & 0xFF) << 8
                | (this.data[this.position++] & 0xFF);
    }

    /**
     * If the first byte's top bit is set, the result is negative. readUnsignedInt covers that
     * case.
     */
    public final int readInt() {
        return (this.data[this.position++] & 0xFF) << 24 | (this.data[this.position++] & 0xFF) << 16
                | (this.data[this.position++] & 0xFF) << 8 | (this.data[this.position++] & 0xFF);
    }

    // Four bytes of seven bits each (ID3's synchsafe integer).
    public final int readSynchSafeInt() {
        int b1 = readUnsignedByte();
        int b2 = readUnsignedByte();
        int b3 = readUnsignedByte();
        int b4 = readUnsignedByte();
        // Bytes 00 00 02 01 give 2<<7 | 1, which is 257. A byte whose high bit is set would
        // overlap the next byte's bits.
        return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
    }

    public final int readUnsignedByte() {
        return this.data[this.position++] & 0xFF;
    }

    /**
     * Goes negative if the reads have passed limit, since no read checks it.
     */
    public final int bytesLeft() {
        return this.limit - this.position;
    }

    public final void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(this.data, this.position, buffer, offset, length);
        this.position += length;
    }

    // readInt under its R8 name.
    public final int j() {
        return readInt();
    }

    /** Resets the position to 0 and the limit to limit, growing data when it holds fewer bytes. */
    public final void reset(int limit) {
        // Makes a new array only when the old one is too small. Otherwise the old bytes stay in
        // place, beyond and below the new limit.
        if (this.data.length < limit) {
            this.data = new byte[limit];
        }
        this.position = 0;
        this.limit = limit;
    }

    /**
     * Uses long arithmetic, so 0xFF 00 00 00 gives 4278190080 rather than a negative int.
     */
    public final long readUnsignedInt() {
        return (this.data[this.position++] & 0xFFL) << 24 | (this.data[this.position++] & 0xFFL) << 16
                | (this.data[this.position++] & 0xFFL) << 8 | (this.data[this.position++] & 0xFFL);
    }
}
