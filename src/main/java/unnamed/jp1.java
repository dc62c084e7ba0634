package unnamed;

/** media3's PsBinarySearchSeeker helper (R8 name): the big-endian int at a position. */
public final class jp1 {
    private jp1() {
    }

    /** peekIntAtPosition(data, position). */
    public static int S(byte[] data, int position) {
        return (data[position] & 0xff) << 24 | (data[position + 1] & 0xff) << 16
                | (data[position + 2] & 0xff) << 8 | (data[position + 3] & 0xff);
    }
}
