package unnamed;

/** BouncyCastle's GCMUtil.xor (R8 name): x ^= y over a block. */
public final class ByteArrayMath {
    private ByteArrayMath() {
    }

    public static void xor(byte[] x, byte[] y) {
        for (int i = 0; i < x.length; i++) {
            x[i] ^= y[i];
        }
    }
}
