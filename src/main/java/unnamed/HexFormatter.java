package unnamed;

/** BouncyCastle's Strings (R8 name): byte strings as text. */
public final class HexFormatter {
    private HexFormatter() {
    }

    public static String toHex(byte[] bytes) {
        return org.bouncycastle.util.Strings.fromByteArray(bytes);
    }
}
