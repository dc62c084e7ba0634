package unnamed;

/** media3 ParsableByteArray: a byte array read from a position up to a limit. */
public final class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }
}
