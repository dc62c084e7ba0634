package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/** Holder (R8 name) of library members: only the members the code calls. */
public final class PolyNoiseSampler {
    private PolyNoiseSampler() {}

    /** The display metrics a Density is read from (density, scaledDensity). */
    public static DisplayMetrics densityOf(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** A packed index value class's constructor (the value kept as given). */
    public static int create(int value) {
        return value;
    }

    /**
     * The next number of path data in str[start, end), after any whitespace: packed with the
     * index after it in the high 32 bits and the float's bits in the low 32 (NaN when none is there).
     */
    public static long parseFloat(int start, int end, String str) {
        int index = start;
        while (index < end && str.charAt(index) <= ' ') {
            index++;
        }
        int begin = index;
        if (index < end && (str.charAt(index) == '-' || str.charAt(index) == '+')) {
            index++;
        }
        boolean digits = false;
        boolean dot = false;
        while (index < end) {
            char c = str.charAt(index);
            if (c >= '0' && c <= '9') {
                digits = true;
            } else if (c == '.' && !dot) {
                dot = true;
            } else {
                break;
            }
            index++;
        }
        if (digits && index < end && (str.charAt(index) == 'e' || str.charAt(index) == 'E')) {
            int exponent = index + 1;
            if (exponent < end && (str.charAt(exponent) == '-' || str.charAt(exponent) == '+')) {
                exponent++;
            }
            if (exponent < end && str.charAt(exponent) >= '0' && str.charAt(exponent) <= '9') {
                index = exponent;
                while (index < end && str.charAt(index) >= '0' && str.charAt(index) <= '9') {
                    index++;
                }
            }
        }
        float value = digits ? Float.parseFloat(str.substring(begin, index)) : Float.NaN;
        return ((long) index << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
