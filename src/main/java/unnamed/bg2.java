package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import org.bouncycastle.math.raw.Interleave;

/** R8 holder of androidx.lifecycle's coroutine scope and BouncyCastle's Interleave. */
public final class bg2 {

    private bg2() {
    }

    public static LifecycleCoroutineScope y(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Spreads the bits of the first count words of x into 2·count words of z (bit i to bit 2i). */
    public static void t(int count, long[] x, long[] z) {
        Interleave.expand64To128(x, 0, count, z, 0);
    }

    /** Shows content only while visible. */
    public static void g(boolean visible, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        if (visible) {
            content.invoke(composer, 6);
        }
    }
}
