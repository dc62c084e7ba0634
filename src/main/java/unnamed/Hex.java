package unnamed;

/** BouncyCastle's Hex (R8 name): hands on to org.bouncycastle.util.encoders.Hex. */
public final class Hex {
    private Hex() {
    }

    public static byte[] decodeAll(String data) {
        return org.bouncycastle.util.encoders.Hex.decodeStrict(data);
    }
}
