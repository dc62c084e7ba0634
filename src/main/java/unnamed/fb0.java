package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import java.util.List;

/** Recompose callback of MediaScreens.ItemGrid. */
public final class fb0 implements rx1 {
    public final List items;
    public final dx1 itemKey;
    public final dx1 onLoadMore;
    public final Modifier modifier;
    public final ComposableLambda itemContent;
    public final int changed;

    public fb0(List items, dx1 itemKey, dx1 onLoadMore, Modifier modifier, ComposableLambda itemContent, int changed) {
        this.items = items;
        this.itemKey = itemKey;
        this.onLoadMore = onLoadMore;
        this.modifier = modifier;
        this.itemContent = itemContent;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object ignored) {
        Composer composer = (Composer) obj;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MediaScreens.ItemGrid(items, itemKey, onLoadMore, modifier, itemContent, composer, flags);
        return vh6.a;
    }
}
