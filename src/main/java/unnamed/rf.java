package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * animateDpAsState(dp, spec, label) as AppUtils' text field container calls it (a State of s71). Declared only: the
 * real function's JVM name can't be called here and nothing in the app runs the copy.
 */
public final class rf {
    private rf() {
    }

    public static State a(float dp, AnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("rf.a: animateDpAsState's copy is not in the tree");
    }
}
