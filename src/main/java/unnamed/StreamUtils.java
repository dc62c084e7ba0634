package unnamed;

/** bctls' TlsUtils checks (R8 name). */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Whether a's first len bytes equal b's from off, in constant time. */
    public static boolean constantTimeEquals(int len, int off, byte[] a, byte[] b) {
        return org.bouncycastle.util.Arrays.constantTimeAreEqual(len, a, 0, b, off);
    }

    public static boolean isValidLength(int length) {
        return org.bouncycastle.tls.TlsUtils.isValidUint16(length);
    }
}
