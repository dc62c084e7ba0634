package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** Compose calls under the names the sources list (ChannelGroupContent) and the channel detail panel use. */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** rememberComposableLambda(key, tracked = true, block) (p57.n0). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return p57.n0(key, block, composer);
    }

    /** material3 Checkbox (CheckboxHelpers), as the channel detail panel's group rows call it. */
    public static void checkbox(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object colors, Composer composer, int changed) {
        CheckboxHelpers.checkbox(checked, onCheckedChange, modifier, enabled, colors, composer, changed);
    }
}
