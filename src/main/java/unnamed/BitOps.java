package unnamed;

/**
 * BouncyCastle's Nat / Interleave helpers on long words (R8 name); also Guava's Ticker, the
 * nanosecond source that Stopwatch reads and ClockSource2 gives, and androidx.core's
 * ViewPropertyAnimatorListenerAdapter (AnimationCallbacks).
 */
public abstract class BitOps {
    protected BitOps() {
    }

    /** The even bits of x in the low half, the odd bits in the high half (bcprov's Interleave.unshuffle). */
    public static long deinterleave(long x) {
        return org.bouncycastle.math.raw.Interleave.unshuffle(x);
    }

    public static long unshuffle(long x) {
        return org.bouncycastle.math.raw.Interleave.unshuffle(x);
    }

    /** The square of len words over GF(2): each bit spread to every other bit (Interleave.expand64To128). */
    public static void squareRepeated(int len, long[] x, long[] zz) {
        org.bouncycastle.math.raw.Interleave.expand64To128(x, 0, len, zz, 0);
    }

    public static void spreadBits(int len, long[] x, long[] zz) {
        org.bouncycastle.math.raw.Interleave.expand64To128(x, 0, len, zz, 0);
    }

    public static void expandSquare(int len, long[] x, long[] zz) {
        org.bouncycastle.math.raw.Interleave.expand64To128(x, 0, len, zz, 0);
    }

    /** The first len words of x into z (Nat.copy64). */
    public static void copyWords(int len, long[] x, long[] z) {
        org.bouncycastle.math.raw.Nat.copy64(len, x, 0, z, 0);
    }

    public static void copy(long[] x, long[] z) {
        System.arraycopy(x, 0, z, 0, x.length);
    }

    public static void xor(long[] x, long[] y, long[] z) {
        for (int i = 0; i < z.length; i++) {
            z[i] = x[i] ^ y[i];
        }
    }

    /**
     * The stream info sheet of the playing channel: MediaInfoSheet kind 1 (its variants, the bitrate of the last
     * 60 s, resolution, codecs, audio, start / buffer, frames, latency, delivery speed) in a card on the palette;
     * MediaInfoSheet kind 0 restarts it.
     */
    public static void renderSheet(androidx.compose.ui.Modifier modifier, ThemePalette palette, ResolutionSpec readings,
            java.util.Locale locale, ActionCompletion onAuto, MediaDetails details, boolean showDefaults, String codecSuffix,
            Transform onPick, androidx.compose.runtime.Composer composer, int changed) {
        composer = composer.startRestartGroup(-1093224545);
        StreamInfoCard.show(modifier, palette, new MediaInfoSheet(details, palette, readings, showDefaults, locale, onAuto, null, onPick, codecSuffix), composer);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MediaInfoSheet(modifier, palette, readings, locale, onAuto, details, showDefaults, codecSuffix, onPick, changed));
        }
    }

    /** Guava's system ticker; ClockSource2 reads its own clock. */
    public long nowNanos() {
        return System.nanoTime();
    }

    /** androidx.core's ViewPropertyAnimatorListenerAdapter, merged here too: empty callbacks (AnimationCallbacks overrides them). */
    public void onAnimationStart() {
    }

    public void onAnimationEnd() {
    }

    public void onAnimationCancel() {
    }

    public long read() {
        return nowNanos();
    }

    /** Each byte's two lower-case hex digits, the first in the high 8 bits. */
    public static final int[] table = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            table[i] = (digits.charAt(i >> 4) << 8) | digits.charAt(i & 15);
        }
    }

    /** The low bits of x in reverse order (Classic McEliece's bitrev; the field has 12 or 13 bits). */
    public static short bitReverse(short x, int bits) {
        return (short) (Integer.reverse(x & 0xffff) >>> (32 - bits) & ((1 << bits) - 1));
    }

    /** x little-endian into out at off (Pack.longToLittleEndian). */
    public static void storeLong(long x, int off, byte[] out) {
        org.bouncycastle.util.Pack.longToLittleEndian(x, out, off);
    }

    /** Compose's traverseAncestors over the node's traversal key. Declared only: the node chain is not in the tree. */
    public static void visitAncestors(ComposableNode node, Transform visitor) {
        throw new UnsupportedOperationException("BitOps.visitAncestors: the node chain is not in the tree");
    }

    /** Compose's traverseDescendants over the node's traversal key. Declared only: the node chain is not in the tree. */
    public static void visitDescendants(ComposableNode node, Transform visitor) {
        throw new UnsupportedOperationException("BitOps.visitDescendants: the node chain is not in the tree");
    }

    /** Compose's ScopeMap (a map whose value is one scope or an ObjectSet of them): a new, empty one. */
    public static ObjectMap newMap() {
        return new ObjectMap();
    }

    /** ScopeMap.add: records value under key; a second value turns the entry into an ObjectSet. */
    public static void addValue(ObjectMap map, Object key, Object value) {
        Object current = map.get(key);
        if (current == null) {
            map.set(key, value);
        } else if (current instanceof ObjectSet) {
            ((ObjectSet) current).add(value);
        } else if (current != value) {
            ObjectSet set = new ObjectSet();
            set.add(current);
            set.add(value);
            map.set(key, set);
        }
    }

    /** ScopeMap.remove: drops value from key's entry, and the entry once it is empty. */
    public static boolean removeValue(ObjectMap map, Object key, Object value) {
        Object current = map.get(key);
        if (current instanceof ObjectSet) {
            ObjectSet set = (ObjectSet) current;
            boolean removed = set.remove(value);
            if (removed && set.isEmpty()) {
                map.remove(key);
            }
            return removed;
        }
        if (current != null && current.equals(value)) {
            map.remove(key);
            return true;
        }
        return false;
    }

    /** ScopeMap.removeScope: drops value from every entry, and each entry it leaves empty. */
    public static void removeKey(ObjectMap map, Object value) {
        long[] c = map.control;
        for (int w = 0, lim = c.length - 2; w <= lim; w++) {
            long m = c[w];
            if ((~m << 7 & m & 0x8080808080808080L) != 0x8080808080808080L) {
                int width = 8 - (~(w - lim) >>> 31);
                for (int z = 0; z < width; z++) {
                    if ((m & 0xFFL) < 0x80L) {
                        int idx = (w << 3) + z;
                        Object current = map.values[idx];
                        if (current instanceof ObjectSet) {
                            ObjectSet set = (ObjectSet) current;
                            set.remove(value);
                            if (set.isEmpty()) {
                                map.removeAt(idx);
                            }
                        } else if (current == value) {
                            map.removeAt(idx);
                        }
                    }
                    m >>= 8;
                }
            }
        }
    }
}
