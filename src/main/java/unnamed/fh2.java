package unnamed;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** R8 holder: sp and material3 OutlinedTextField. */
public final class fh2 {
    private fh2() {}

    /** n.sp, as the packed TextUnit long. */
    public static long z(int n) {
        return TextUnitKt.getSp(n);
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label,
     * leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions,
     * singleLine, maxLines, minLines, interactionSource, shape) as R8 left it (placeholder, prefix,
     * suffix, supportingText and colors pruned). Only the value, the change callback, the modifier,
     * label, leading icon and single-line flag are given here; the rest keep their defaults.
     */
    public static void c(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, Object textStyle, Object enabled,
            Function2 label, Function2 leadingIcon, Function2 trailingIcon, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, Composer composer, int changed, int changed1, int defaults) {
        // $default bits of the real signature: every parameter but 0-2, label (6), leading icon
        // (8) and singleLine (17).
        int keep = (1 << 3) | (1 << 4) | (1 << 5) | (1 << 7) | (1 << 9) | (1 << 10) | (1 << 11) | (1 << 12) | (1 << 13) | (1 << 14)
                | (1 << 15) | (1 << 16) | (1 << 18) | (1 << 19) | (1 << 20) | (1 << 21) | (1 << 22);
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, true, false, null, label, null, leadingIcon, null, null, null,
                null, false, null, null, null, singleLine, 0, 0, null, null, null, composer, 0, 0, 0, keep);
    }

    /** n.sp for a fractional n. */
    public static long y(double n) {
        return TextUnitKt.getSp(n);
    }

    /** The context's MonotonicFrameClock (Compose's monotonicFrameClock), as withFrameNanos is called on it (a). */
    public static FrameClock v(kotlin.coroutines.CoroutineContext context) {
        return new FrameClock(androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }

    /** The same for a context as the copies type it (ho0.f): kotlin's own context under it. */
    public static FrameClock v(eq0 context) {
        return v(context instanceof KotlinContextView ? ((KotlinContextView) context).context
                : (kotlin.coroutines.CoroutineContext) kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }

    /** A MonotonicFrameClock; a is withFrameNanos. */
    public static final class FrameClock {
        public final androidx.compose.runtime.MonotonicFrameClock clock;

        FrameClock(androidx.compose.runtime.MonotonicFrameClock clock) {
            this.clock = clock;
        }

        public Object a(Function1 onFrame, ho0 completion) {
            return clock.withFrameNanos(onFrame, completion);
        }
    }
}
