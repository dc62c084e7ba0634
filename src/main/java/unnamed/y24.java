package unnamed;

/** media3's ParsableByteArray (R8 name): data (a), position (b) and limit (c). */
public final class y24 {
    public byte[] a = new byte[0];
    public int b;
    public int c;

    /** reset(limit): a fresh array of that size when the old one is too small. */
    public void F(int limit) {
        G(a.length < limit ? new byte[limit] : a, limit);
    }

    /** reset(data, limit). */
    public void G(byte[] data, int limit) {
        this.a = data;
        this.c = limit;
        this.b = 0;
    }

    /** setPosition(position). */
    public void I(int position) {
        this.b = position;
    }

    /** skipBytes(count). */
    public void J(int count) {
        I(b + count);
    }

    /** bytesLeft(). */
    public int a() {
        return c - b;
    }

    /** readUnsignedByte(). */
    public int w() {
        return a[b++] & 0xff;
    }

    /** readInt(). */
    public int j() {
        int value = (a[b] & 0xff) << 24 | (a[b + 1] & 0xff) << 16 | (a[b + 2] & 0xff) << 8 | (a[b + 3] & 0xff);
        b += 4;
        return value;
    }

    /** readUnsignedShort(). */
    public int C() {
        int value = (a[b] & 0xff) << 8 | (a[b + 1] & 0xff);
        b += 2;
        return value;
    }
}
