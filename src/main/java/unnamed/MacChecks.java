package unnamed;

/** BouncyCastle's Arrays.constantTimeAreEqual (R8 name) over len bytes: a from 0, b from bOff. */
public final class MacChecks {
    private MacChecks() {
    }

    public static boolean compareTag(int len, int bOff, byte[] a, byte[] b) {
        return org.bouncycastle.util.Arrays.constantTimeAreEqual(len, a, 0, b, bOff);
    }
}
