package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Holder (R8 name) of library members: only the members the code calls. */
public final class PolyNoiseSampler {
    private PolyNoiseSampler() {}

    /** The display metrics a Density is read from (density, scaledDensity). */
    public static DisplayMetrics densityOf(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** The suspend function whose frame is ResumeState (R8 name B0); its body is not in the tree. */
    public static Object B0(Object first, Object second, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("PolyNoiseSampler.B0: the suspend function ResumeState re-enters is not in the tree");
    }

    /** BouncyCastle's Kyber CBD (merged here by R8): centred binomial noise of eta 2 or 3 into the polynomial. */
    public static void sampleCbd(KyberPolyVec poly, byte[] buf, int eta) {
        short[] r = (short[]) poly.data;
        if (eta == 3) {
            for (int i = 0; i < 64; i++) {
                int t = buf[3 * i] & 0xFF | (buf[3 * i + 1] & 0xFF) << 8 | (buf[3 * i + 2] & 0xFF) << 16;
                int d = t & 0x00249249;
                d += t >> 1 & 0x00249249;
                d += t >> 2 & 0x00249249;
                for (int j = 0; j < 4; j++) {
                    r[4 * i + j] = (short) ((d >> 6 * j & 7) - (d >> 6 * j + 3 & 7));
                }
            }
            return;
        }
        for (int i = 0; i < 32; i++) {
            int t = org.bouncycastle.util.Pack.littleEndianToInt(buf, 4 * i);
            int d = t & 0x55555555;
            d += t >>> 1 & 0x55555555;
            for (int j = 0; j < 8; j++) {
                r[8 * i + j] = (short) ((d >>> 4 * j & 3) - (d >>> 4 * j + 2 & 3));
            }
        }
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

    /** The app's entry composable (ContentInvoker kind 0 re-runs it): its body is not in the tree. */
    public static void renderEntry(int changed, int defaults, ActionCompletion onClick, Composer composer, Modifier modifier, String text, boolean enabled) {
        throw new UnsupportedOperationException("PolyNoiseSampler.renderEntry: the entry composable is not in the tree");
    }

    /** The app's compact entry composable (ContentInvoker kind 1 re-runs it): its body is not in the tree. */
    public static void renderCompactEntry(int changed, int defaults, ActionCompletion onClick, Composer composer, Modifier modifier, String text, boolean enabled) {
        throw new UnsupportedOperationException("PolyNoiseSampler.renderCompactEntry: the compact entry composable is not in the tree");
    }

    /** Modifier.padding(start, top, end, bottom) with its $default mask (we2.u0), as ChannelHeaderContent names it. */
    public static Modifier withPadding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return we2.u0(modifier, start, top, end, bottom, mask);
    }

    /** The app's header action composable (ChannelHeaderContent draws it after its column): its body is not in the tree. */
    public static void renderHeaderAction(String title, ActionCompletion onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("PolyNoiseSampler.renderHeaderAction: the header action composable is not in the tree");
    }

    /** Modifier.padding(all) (we2.q0), as ChannelInfoContent names it. */
    public static Modifier withPadding(Modifier modifier, float all) {
        return we2.q0(modifier, all);
    }

    /** Compose's Measurable.layoutId (LayoutIdKt): the copies' Measurable2 carries no parent data here. */
    public static Object layoutId(Measurable2 measurable) {
        throw new UnsupportedOperationException("PolyNoiseSampler.layoutId: Measurable2's parent data is not in the tree");
    }

    /** Whether an indirect pointer change went down (the clickable node's gesture start): Compose's test is not in the tree. */
    public static boolean isDown(InputChange change) {
        throw new UnsupportedOperationException("PolyNoiseSampler.isDown: the indirect change's down test is not in the tree");
    }

    /** CompositionLocalAccessorScope's currentValue of a local (a computed local's default reads LocalContext so). */
    public static Object readLocal(androidx.compose.runtime.CompositionLocalAccessorScope scope, androidx.compose.runtime.CompositionLocal local) {
        return scope.getCurrentValue(local);
    }

    /** Modifier.padding(start, top, end, bottom) with its $default mask (we2.u0), as the number entry names it. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return we2.u0(modifier, start, top, end, bottom, mask);
    }

    /**
     * The dialogs' wide button (DialogButtons.button), as the number entry names it; its fourth and fifth
     * parameters every caller leaves at their defaults (mask 24), and what they set is not in the tree.
     */
    public static void button(boolean selected, ActionCompletion onClick, Modifier modifier, Object unused, float unusedSize, Object content, Composer composer, int changed, int defaults) {
        DialogButtons.button(selected, onClick, modifier, content, composer);
    }

    /** The dialogs' text button (DialogButtons.textButton), as the number entry names it. */
    public static void textButton(String label, ActionCompletion onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        DialogButtons.textButton(label, onClick, modifier, composer);
    }

    /** Modifier.padding(horizontal, vertical) with its $default mask (we2.s0), as the sources list names it. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return we2.s0(modifier, horizontal, vertical, mask);
    }

    /** Modifier.padding(start, top, end, bottom) with its $default mask (we2.u0), as the sources list names it. */
    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return we2.u0(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.padding(bottom = …) (we2.u0), as the channel link search names it. */
    public static Modifier padBottom(Modifier modifier, float bottom) {
        return we2.u0(modifier, 0.0f, 0.0f, 0.0f, bottom, 7);
    }

    /** The rename dialog's labelled name field (ChannelEditParts.labeledField); the two slots after the modifier are left at their defaults. */
    public static void labeledField(String value, Transform onValueChange, String label, Modifier modifier, Object unused, Object unused2, Composer composer, int changed, int defaults) {
        ChannelEditParts.labeledField(value, onValueChange, label, modifier, composer);
    }
}
