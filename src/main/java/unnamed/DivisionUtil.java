package unnamed;

import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * media3 Util's members the copies call (R8 merged them under one name): scaling and clamping,
 * the floor search, and the base-36 bundle keys. The String fields are read only for the class.
 */
public final class DivisionUtil {
    public static final String TAG = "Util";
    public static final String TEXT = "text";
    public static final String value = android.os.Build.DEVICE;

    private DivisionUtil() {}

    /** value * multiplier / divisor, rounded as asked (Util.scaleLargeValue). */
    public static long scale(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return new java.math.BigDecimal(BigInteger.valueOf(value).multiply(BigInteger.valueOf(multiplier)))
                .divide(new java.math.BigDecimal(divisor), 0, roundingMode).longValueExact();
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /** Milliseconds to microseconds; the unset and end-of-source times stay as they are (Util.msToUs). */
    public static long toMicros(long timeMs) {
        return (timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE) ? timeMs : timeMs * 1000;
    }

    public static int divideCeil(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }

    /** The last index whose value is at most the one given, or 0 (Util.binarySearchFloor, inclusive, in bounds). */
    public static int floorIndex(LongArray array, long value) {
        int low = 0;
        int high = array.size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array.get(mid) <= value) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return Math.max(0, high);
    }

    /** The bundle key of a field (Util.intToStringMaxRadix). */
    public static String encodeInt(int i) {
        return Integer.toString(i, Character.MAX_RADIX);
    }

    public static String fieldKey(int i) {
        return Integer.toString(i, Character.MAX_RADIX);
    }

    /** The bundle key of a field (Util.intToStringMaxRadix), under the name the audio attributes copy uses. */
    public static String init(int i) {
        return Integer.toString(i, Character.MAX_RADIX);
    }

    /** The bundle key of a field (Util.intToStringMaxRadix), under the name another copy uses. */
    public static String encodeIndex(int i) {
        return Integer.toString(i, Character.MAX_RADIX);
    }

    /** TAG, under the name MultiTaskRunnable reads. */
    public static final String tag = TAG;
}
