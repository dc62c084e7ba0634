package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** Compose runtime calls under the names the sources list (ChannelGroupContent) uses. */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** rememberComposableLambda(key, tracked = true, block) (p57.n0). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return p57.n0(key, block, composer);
    }
}
