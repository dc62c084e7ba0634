package unnamed;

import org.bouncycastle.util.Pack;

/** BouncyCastle's Pack (R8 name), little-endian: hands on to org.bouncycastle.util.Pack. */
public final class BytePack {
    private BytePack() {
    }

    public static void putInt(byte[] bs, int n, int off) {
        Pack.intToLittleEndian(n, bs, off);
    }

    public static int getInt(byte[] bs, int off) {
        return Pack.littleEndianToInt(bs, off);
    }
}
