package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/** R8 holder of androidx.lifecycle's view-tree lookup. */
public final class tg2 {

    private tg2() {
    }

    /** kotlin's createCoroutineUnintercepted(block, receiver, completion): the block's own continuation; not in the tree. */
    public static ValueSink x(Object receiver, Object completion, rx1 block) {
        throw new UnsupportedOperationException("tg2.x: createCoroutineUnintercepted is not in the tree");
    }

    /** kotlin's intercepted(): the continuation as its dispatcher wraps it; not in the tree. */
    public static Object V(ValueSink continuation) {
        throw new UnsupportedOperationException("tg2.V: intercepted is not in the tree");
    }

    /** Compose's TextRange(start, end), packed: start in the high 32 bits, end in the low. */
    public static long f(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }

    /** The same packing under the name ParagraphStack calls. */
    public static long packInts(int start, int end) {
        return f(start, end);
    }

    public static LifecycleOwner D(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    /** R8 merged bcprov's Nat.inc(len, x, z) here too: z = x + 1. */
    public static int P(int len, int[] x, int[] z) {
        return org.bouncycastle.math.raw.Nat.inc(len, x, z);
    }

    /** kotlin's intercepted() on a real continuation (MutableStateFlowImpl's frame). */
    public static kotlin.coroutines.Continuation V(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** Compose's KeyEvent.type on a platform key event: 2 KeyDown, 1 KeyUp, 0 Unknown (KeyEventHandler). */
    public static int L(android.view.KeyEvent event) {
        return KeyEventUtils.getType(event);
    }
}
