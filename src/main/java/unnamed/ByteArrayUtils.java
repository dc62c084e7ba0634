package unnamed;

import org.bouncycastle.util.Arrays;

/** BouncyCastle's Arrays (R8 name): hands on to org.bouncycastle.util.Arrays. */
public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static byte[] slice(byte[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    public static int hashBytes(byte[] data) {
        return Arrays.hashCode(data);
    }
}
