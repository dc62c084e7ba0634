package unnamed;

/** okio's ByteString under its R8 name: its bytes (c); x is the empty one. */
public class n40 extends ByteString {
    public static final n40 x = new n40(new byte[0]);

    public final byte[] c;

    public n40(byte[] data) {
        this.c = data;
    }
}
