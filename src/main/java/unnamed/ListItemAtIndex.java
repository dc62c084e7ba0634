package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * The item content lambda of foundation's items(list) on a lazy grid (kind 0) or list (kind 1):
 * runs the caller's item content with the item at the index (ListContentBlock; the list-item
 * lambda of the screens is ListItemContent).
 */
public final class ListItemAtIndex implements tx1 {
    public final xh0 content;
    public final List items;
    public final int kind;

    public ListItemAtIndex(xh0 content, List items, int kind) {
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
        // 4 or 2 for the item scope, 32 or 16 for the index, as the changed flags go.
        if ((flags & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            this.content.m(scope, this.items.get(index), composer, dirty & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return vh6.a;
    }
}
