/*
 * Reads and writes little-endian integers in byte arrays, mostly through BouncyCastle's Pack;
 * argument order differs, as putInt takes the array, value, offset while writeLong takes value,
 * offset, array.
 */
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

    public static int loadInt(byte[] bs, int off) {
        return Pack.littleEndianToInt(bs, off);
    }

    public static long loadLong(byte[] bs, int off) {
        return Pack.littleEndianToLong(bs, off);
    }

    /** The 16-bit little-endian value at off. */
    public static short loadShort(byte[] bs, int off) {
        // Low byte first: 0x34 at off and 0x12 after it give 0x1234; masking each byte with 0xff
        // stops sign extension before the shift.
        return (short) ((bs[off + 1] & 0xff) << 8 | bs[off] & 0xff);
    }

    public static void writeLong(long n, int off, byte[] bs) {
        Pack.longToLittleEndian(n, bs, off);
    }
}
