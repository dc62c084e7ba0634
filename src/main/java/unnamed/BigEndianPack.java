package unnamed;

import org.bouncycastle.util.Pack;

/** BouncyCastle's Pack (R8 name), big-endian: hands on to org.bouncycastle.util.Pack. */
public class BigEndianPack {
    /** bcprov's Pack.longToLittleEndian (the MAYO copy packs its m-vectors so). */
    public static void a0(long n, int off, byte[] bs) {
        Pack.longToLittleEndian(n, bs, off);
    }

    /**
     * MAYO's expand_P1_P2: AES-128-CTR under the public seed (zero IV) gives P1 and P2, m/2 bytes
     * per m-vector, unpacked into limbs of 16 values little endian.
     */
    public static void n(p83 params, long[] out, byte[] seed) {
        int vectors = params.f * (params.f + 1) / 2 + params.f * params.e;
        int bytesPerVector = params.c / 2;
        byte[] bytes = new byte[vectors * bytesPerVector];
        org.bouncycastle.crypto.modes.SICBlockCipher ctr =
                new org.bouncycastle.crypto.modes.SICBlockCipher(new org.bouncycastle.crypto.engines.AESEngine());
        ctr.init(true, new org.bouncycastle.crypto.params.ParametersWithIV(
                new org.bouncycastle.crypto.params.KeyParameter(seed, 0, 16), new byte[16]));
        ctr.processBytes(new byte[bytes.length], 0, bytes.length, bytes, 0);
        byte[] limbBytes = new byte[params.d * 8];
        for (int i = 0; i < vectors; i++) {
            java.util.Arrays.fill(limbBytes, (byte) 0);
            System.arraycopy(bytes, i * bytesPerVector, limbBytes, 0, bytesPerVector);
            Pack.littleEndianToLong(limbBytes, 0, out, i * params.d, params.d);
        }
    }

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

    /** Guava's Sets.filter: the elements of the set the predicate accepts (a live view). */
    public static java.util.Set o(java.util.Set set, Transform3 predicate) {
        return com.google.common.collect.Sets.filter(set, predicate);
    }

    /** Guava's Sets.hashCodeImpl: the sum of the elements' hash codes (null counts 0). */
    public static int A(java.util.Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    /** play-services' Objects.equal. */
    public static boolean objectsEqual(Object a, Object b) {
        return com.google.android.gms.common.internal.Objects.equal(a, b);
    }

    /** R8 merged Compose's Key(nativeKeyCode) here too: the packed Key of a platform key code (KeyEventHandler). */
    public static long fromKeyCode(int keyCode) {
        return androidx.compose.ui.input.key.Key_androidKt.Key(keyCode);
    }

    /** The channel detail panel's text button with its icon (ChannelDetailParts.actionButton). */
    public static void actionButton(String label, IconKind icon, bx1 onClick, androidx.compose.runtime.Composer composer, int changed) {
        ChannelDetailParts.actionButton(label, icon, onClick, composer, changed);
    }
}
