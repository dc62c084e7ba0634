package unnamed;

import org.bouncycastle.util.Arrays;

/** BouncyCastle's Arrays (R8 name, several guessed names per member): hands on to org.bouncycastle.util.Arrays. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] copy(byte[] data) {
        return Arrays.clone(data);
    }

    public static byte[] copyOf(byte[] data) {
        return Arrays.clone(data);
    }

    public static int hashOf(byte[] data) {
        return Arrays.hashCode(data);
    }
}
