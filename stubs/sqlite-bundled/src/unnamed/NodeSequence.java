// Stand-in for the androidx SQLite library (not served): its error helper, which reports misuse
// (result code 21) as the driver reports every SQLite error.
package unnamed;

public final class NodeSequence {

    private NodeSequence() {
    }

    public static void fail(String message) {
        throw new IllegalStateException("Error code: 21, message: " + message);
    }

    // R8 gave BouncyCastle's SecT239Field (the arithmetic of GF(2^239), which the field element
    // copy BigFieldElement calls) the same name: its members hand on to bcprov's.

    public static void square(long[] x, long[] z) {
        org.bouncycastle.math.ec.custom.sec.SecT239Field.square(x, z);
    }

    public static void multiply(long[] x, long[] y, long[] z) {
        org.bouncycastle.math.ec.custom.sec.SecT239Field.multiply(x, y, z);
    }

    public static void squareN(int n, long[] x, long[] z) {
        org.bouncycastle.math.ec.custom.sec.SecT239Field.squareN(x, n, z);
    }

    /** The unreduced product. */
    public static void multiplyWide(long[] x, long[] y, long[] zz) {
        java.util.Arrays.fill(zz, 0L);
        org.bouncycastle.math.ec.custom.sec.SecT239Field.multiplyAddToExt(x, y, zz);
    }

    public static void addWide(long[] xx, long[] yy, long[] zz) {
        org.bouncycastle.math.ec.custom.sec.SecT239Field.addExt(xx, yy, zz);
    }

    public static void reduce(long[] xx, long[] z) {
        org.bouncycastle.math.ec.custom.sec.SecT239Field.reduce(xx, z);
    }
}
