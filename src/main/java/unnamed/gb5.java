package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * Compose's SeekableTransitionState under its R8 name, as its animateTo (CoroutineTask case 13) reads it: q the target
 * state, x the current state, y the state read under the lock N1, L1 the fraction, R1 the seeking animation, Y the
 * total duration (ns), P1 the last frame time (Long.MIN_VALUE before the first), S1 the first-frame lambda; V1 and W1
 * are the zero and one vectors. Nothing in the tree creates it; its suspending steps are declared only.
 */
public final class gb5 {
    public static final vg V1 = new vg(0.0f);
    public static final vg W1 = new vg(1.0f);

    public MutableState<Object> q;
    public MutableState<Object> x;
    public Object y;
    public final vl3 N1 = new vl3();
    public q24 L1 = new q24(0.0f);
    public za5 R1;
    public long Y;
    public long P1 = Long.MIN_VALUE;
    public Function1<Long, kotlin.Unit> S1;

    public void k0() {
        throw new UnsupportedOperationException("gb5.k0 (moving the animation to its initial state) is not in the tree");
    }

    public void p0(float fraction) {
        throw new UnsupportedOperationException("gb5.p0 (setting the fraction) is not in the tree");
    }

    public void X(Object state) {
        throw new UnsupportedOperationException("gb5.X (setting the current state) is not in the tree");
    }

    public Object i0(ho0 completion) {
        throw new UnsupportedOperationException("gb5.i0 (waiting for the next frame) is not in the tree");
    }

    public Object s0(ho0 completion) {
        throw new UnsupportedOperationException("gb5.s0 (the seek's first step) is not in the tree");
    }

    public Object m0(ho0 completion) {
        throw new UnsupportedOperationException("gb5.m0 (running the seeking animation) is not in the tree");
    }

    public Object r0(ho0 completion) {
        throw new UnsupportedOperationException("gb5.r0 (the animation's end) is not in the tree");
    }
}
