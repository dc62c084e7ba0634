package unnamed;

import org.bouncycastle.util.Pack;

/** BouncyCastle's Pack (R8 name), big-endian: hands on to org.bouncycastle.util.Pack. */
public class BigEndianPack {
    /** play-services' Objects.equal (R8 merged it here too). */
    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    private static final ThreadLocal<Scope> CURRENT_SCOPE = new ThreadLocal<>();

    /** The scope current on this thread, or null (Compose's Snapshot.current). */
    public static Scope currentScope() {
        return CURRENT_SCOPE.get();
    }

    /** Makes scope current on this thread and gives the one it replaces. */
    public static Scope enterScope(Scope scope) {
        Scope previous = CURRENT_SCOPE.get();
        CURRENT_SCOPE.set(scope);
        return previous;
    }

    /** Leaves scope: the one current before it is current again. */
    public static void exitScope(Scope scope, Scope previous, Transform observer) {
        CURRENT_SCOPE.set(previous);
    }

    protected BigEndianPack() {
    }

    /** count ints from the bytes, little endian (the HQC copy reads its random draws so). */
    public static void toInts(byte[] bs, int off, int[] ns, int nOff, int count) {
        Pack.littleEndianToInt(bs, off, ns, nOff, count);
    }

    public static int bigEndianToInt(byte[] bs, int off) {
        return Pack.bigEndianToInt(bs, off);
    }

    public static long bigEndianToLong(byte[] bs, int off) {
        return Pack.bigEndianToLong(bs, off);
    }

    public static long readLong(byte[] bs, int off) {
        return Pack.bigEndianToLong(bs, off);
    }

    public static int readInt(byte[] bs, int off) {
        return Pack.bigEndianToInt(bs, off);
    }

    public static void writeInt(byte[] bs, int n, int off) {
        Pack.intToBigEndian(n, bs, off);
    }

    /** Pack.intToBigEndian under the XMSS key copy's R8 name. */
    public static void E(byte[] bs, int n, int off) {
        org.bouncycastle.util.Pack.intToBigEndian(n, bs, off);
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

    public static void longToBytes(long n, int off, byte[] bs) {
        Pack.longToBigEndian(n, bs, off);
    }

    /** nsLen longs from ns[nsOff], big endian, into bs from bsOff. */
    public static void longsToBytes(long[] ns, int nsOff, int nsLen, byte[] bs, int bsOff) {
        Pack.longToBigEndian(ns, nsOff, nsLen, bs, bsOff);
    }

    public static short readShort(byte[] bs, int off) {
        return Pack.bigEndianToShort(bs, off);
    }

    /** kotlin's List.last(). */
    public static Object last(java.util.List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    /** material3's MotionSchemeKeyTokens.value(): the animation spec of the token in the current motion scheme. */
    public static androidx.compose.animation.core.FiniteAnimationSpec resolveSpec(MotionKey key, androidx.compose.runtime.Composer composer) {
        return androidx.compose.material3.MotionSchemeKt.value(key.token, composer, 0);
    }
}
