package unnamed;

/** okio's Buffer as HpackHeaderTable fills it with decoded bytes: writeByte, its size, and readByteString. */
public final class ByteBufferBuilder extends Buffer {
    public long size;

    public final ByteBufferBuilder writeByte(int b) {
        bytes.write(b);
        size++;
        return this;
    }

    /** The first byteCount bytes, removed from the buffer. */
    public final n40 readByteString(long byteCount) {
        byte[] all = bytes.toByteArray();
        if (byteCount < 0 || byteCount > all.length) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        int count = (int) byteCount;
        bytes.reset();
        bytes.write(all, count, all.length - count);
        size = all.length - count;
        return new n40(java.util.Arrays.copyOf(all, count));
    }
}
