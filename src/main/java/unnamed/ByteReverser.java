package unnamed;

/** BouncyCastle's Arrays (R8 name): hands on to org.bouncycastle.util.Arrays. */
public final class ByteReverser {
    private ByteReverser() {
    }

    public static byte[] copyOfRange(byte[] data, int from, int to) {
        return org.bouncycastle.util.Arrays.copyOfRange(data, from, to);
    }

    public static byte[] concatenate(byte[] a, byte[] b) {
        return org.bouncycastle.util.Arrays.concatenate(a, b);
    }

    public static int hashOf(byte[] data) {
        return org.bouncycastle.util.Arrays.hashCode(data);
    }

    /** Arrays.clone under the name BytesPayload (a key's parameters, which keep a copy of their bytes) calls. */
    public static byte[] reverse(byte[] data) {
        return org.bouncycastle.util.Arrays.clone(data);
    }

    /** Arrays.copyOfRange under the name ContextWrapper2's NTRU decapsulation calls. */
    public static byte[] copyRange(byte[] data, int from, int to) {
        return org.bouncycastle.util.Arrays.copyOfRange(data, from, to);
    }

    /** Arrays.clone under the name ContextWrapper2's NTRU LPRime decapsulation calls. */
    public static byte[] cloneBytes(byte[] data) {
        return org.bouncycastle.util.Arrays.clone(data);
    }

    public static boolean contains(short[] values, short value) {
        return org.bouncycastle.util.Arrays.contains(values, value);
    }

    /** kotlinx.coroutines' hexAddress: the object's identity hash in hex. */
    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
