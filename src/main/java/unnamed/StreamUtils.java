package unnamed;

/** bctls' TlsUtils checks (R8 name). */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static boolean isValidLength(int length) {
        return org.bouncycastle.tls.TlsUtils.isValidUint16(length);
    }
}
