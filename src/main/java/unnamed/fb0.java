/*
 * Recompose callback that re-runs one of two composables with the arguments captured at
 * construction. Each public constructor fills the four slots a to d in its callee's order and
 * fixes setup. i casts the slots back and calls MediaScreens.ItemGrid or
 * SetupScreens.SetupOptions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import java.util.List;

/** Recompose callbacks: MediaScreens.ItemGrid, and SetupScreens.SetupOptions, each with the same arguments. */
public final class fb0 implements rx1 {
    private final Object a, b, c, d;
    private final Modifier modifier;
    private final int changed;
    private final boolean setup;

    /**
     * Stores itemContent in slot d after onLoadMore, even though it follows modifier in this
     * constructor's parameter list.
     */
    public fb0(List items, dx1 itemKey, dx1 onLoadMore, Modifier modifier, ComposableLambda itemContent, int changed) {
        this(items, itemKey, onLoadMore, itemContent, modifier, changed, false);
    }

    public fb0(bx1 onPairing, bx1 onXtream, bx1 onPlaylist, bx1 onSkip, Modifier modifier, int changed) {
        this(onPairing, onXtream, onPlaylist, onSkip, modifier, changed, true);
    }

    private fb0(Object a, Object b, Object c, Object d, Modifier modifier, int changed, boolean setup) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.modifier = modifier;
        this.changed = changed;
        this.setup = setup;
    }

    @Override
    public final Object i(Object obj, Object ignored) {
        Composer composer = (Composer) obj;
        // Sets bit 0 of the captured changed flags before updateChangedFlags, as Compose's
        // recompose lambdas do to force the re-run.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (setup) {
            SetupScreens.SetupOptions((bx1) a, (bx1) b, (bx1) c, (bx1) d, modifier, composer, flags);
        } else {
            MediaScreens.ItemGrid((List) a, (dx1) b, (dx1) c, modifier, (ComposableLambda) d, composer, flags);
        }
        return vh6.a;
    }
}
