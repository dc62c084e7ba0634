package unnamed;

/** The buffered ASN.1 stream form (R8 name) of a source object: kind, buffer size, capacity. */
public final class BufferedStream extends Measurable {
    public final int kind;
    public final int bufferSize;
    public final int capacity;
    public final KeyHolderBase source;

    public BufferedStream(int kind, int bufferSize, int capacity, KeyHolderBase source) {
        this.kind = kind;
        this.bufferSize = bufferSize;
        this.capacity = capacity;
        this.source = source;
    }
}
