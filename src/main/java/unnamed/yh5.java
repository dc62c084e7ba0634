package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * animateColorAsState(color, spec) as AppUtils' text field container calls it (a State of ef0). Declared only: the
 * real function's JVM name can't be called here and nothing in the app runs the copy.
 */
public final class yh5 {
    private yh5() {
    }

    public static State a(long color, AnimationSpec spec, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("yh5.a: animateColorAsState's copy is not in the tree");
    }
}
