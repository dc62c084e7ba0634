package unnamed;

import java.io.ByteArrayOutputStream;

/** BouncyCastle's NullDigest (R8 name): keeps what it is fed and gives it back unchanged. */
public class BufferingDigest {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public void update(byte in) {
        buffer.write(in);
    }

    public void update(byte[] in, int off, int len) {
        buffer.write(in, off, len);
    }

    public int doFinal(byte[] out, int outOff) {
        int size = buffer.size();
        System.arraycopy(buffer.toByteArray(), 0, out, outOff, size);
        reset();
        return size;
    }

    public void reset() {
        buffer.reset();
    }
}
