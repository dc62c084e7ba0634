package unnamed;

/** A growable byte buffer (R8 name) of the given initial capacity. */
public final class ByteArrayReader {
    public byte[] data;
    public int size;

    public ByteArrayReader(int capacity) {
        this.data = new byte[capacity];
    }
}
