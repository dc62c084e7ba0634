package unnamed;

import org.bouncycastle.util.Pack;

/** BouncyCastle's Pack (R8 name), big-endian: hands on to org.bouncycastle.util.Pack. */
public class BigEndianPack {
    protected BigEndianPack() {
    }

    public static int readInt(byte[] bs, int off) {
        return Pack.bigEndianToInt(bs, off);
    }

    public static void writeInt(byte[] bs, int n, int off) {
        Pack.intToBigEndian(n, bs, off);
    }

    public static void writeLong(long n, int off, byte[] bs) {
        Pack.longToBigEndian(n, bs, off);
    }

    public static void putInt(byte[] bs, int n, int off) {
        Pack.intToBigEndian(n, bs, off);
    }

    public static void longToBigEndian(long n, int off, byte[] bs) {
        Pack.longToBigEndian(n, bs, off);
    }

    public static short readShort(byte[] bs, int off) {
        return Pack.bigEndianToShort(bs, off);
    }
}
