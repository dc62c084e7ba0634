package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.runtime.Composer;

/** Compose factories under the names AppBarTitle uses. */
public final class ComposeFactories {
    private ComposeFactories() {}

    /** A composable lambda of block under key (the tree's ComposableBlock, tracked); AppBarLayouts hands it on. */
    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return new ComposableBlock(key, block, true);
    }

    /** tween(durationMillis, delayMillis, easing) with its $default mask (bit 1: no delay). */
    public static AnimationSpec tween(int durationMillis, int mask, Easing easing) {
        return AnimationSpecKt.tween(durationMillis, 0, easing);
    }
}
