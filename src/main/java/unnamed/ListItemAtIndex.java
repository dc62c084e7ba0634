package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;

/**
 * The item content lambda of foundation's items(list), inlined into ListContentBlock, on a lazy grid
 * (kind 0) or row (kind 1): runs the screen's item content with the item at the index (the list-item
 * lambdas of the screens themselves are ListItemContent).
 */
public final class ListItemAtIndex implements tx1 {
    public final ComposableLambda content;
    public final List items;
    public final int kind;

    public ListItemAtIndex(ComposableLambda content, List items, int kind) {
        this.content = content;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object m(Object scope, Object indexArg, Object composerArg, Object flagsArg) {
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty = flags;
        // Only the index is read (the item scope is not): 32 or 16 for it, as the changed flags go.
        if ((flags & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 145) != 144, dirty & 1)) {
            this.content.invoke(this.items.get(index), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return vh6.a;
    }
}
