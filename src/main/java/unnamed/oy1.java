package unnamed;

/** MAYO's nibble decoding (R8 holder): count GF(16) values, low nibble first. */
public final class oy1 {
    private oy1() {
    }

    public static void a(byte[] in, int inOff, int outOff, byte[] out, int count) {
        for (int i = 0; i < count / 2; i++) {
            int b = in[inOff + i];
            out[outOff++] = (byte) (b & 0x0f);
            out[outOff++] = (byte) ((b >>> 4) & 0x0f);
        }
        if ((count & 1) != 0) {
            out[outOff] = (byte) (in[inOff + count / 2] & 0x0f);
        }
    }
}
