package unnamed;

import android.view.View;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin stdlib functions under their R8 holder name: only the members the code calls. */
public final class ch2 {
    private ch2() {
    }

    /** lazy(mode, initializer). */
    public static Lazy A(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static ViewModelStoreOwner s(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    /**
     * A Compose composable taking a jn3, an h55 and content (ComposeContentLambda case 9 re-runs it); its body is not in
     * the tree and nothing in the tree creates that case.
     */
    public static void a(jn3 source, h55 style, xh0 content, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("ch2.a: the composable's body is not in the tree");
    }

    /**
     * Compose's updateState(AnimationScope, AnimationState): copies the scope's value, velocity and times into the state
     * (TaskLambda kind 1, which nothing creates); its body is not in the tree.
     */
    public static void P(sg scope, ug state) {
        throw new UnsupportedOperationException("ch2.P: the animation state's update is not in the tree");
    }
}
