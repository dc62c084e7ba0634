package unnamed;

/** BouncyCastle's Arrays (R8 name): hands on to org.bouncycastle.util.Arrays. */
public final class ByteReverser {
    private ByteReverser() {
    }

    public static int hashOf(byte[] data) {
        return org.bouncycastle.util.Arrays.hashCode(data);
    }
}
