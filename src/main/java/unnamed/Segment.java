package unnamed;

/** okio Segment: a piece of a buffer, linked to the next and previous pieces. */
public final class Segment {
    public static final int SIZE = 8192;

    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public boolean owner;
    public Segment next;
    public Segment prev;

    public Segment() {
        this.data = new byte[SIZE];
        this.owner = true;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
    }
}
