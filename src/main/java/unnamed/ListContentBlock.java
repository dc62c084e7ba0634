/*
 * Fills a lazy Compose container with one entry per list element: case 0 adds them to a
 * LazyVerticalGrid scope, and any other $r8$classId adds them to a LazyRow scope. Each entry's key
 * comes from ListItemKey over itemContent and the list, and its content from ListItemAtIndex
 * holding the wrapper lambda, wrapped in an xh0.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;
import kotlin.jvm.functions.Function4;

public final class ListContentBlock implements dx1 {
    public final int $r8$classId;
    public final List items;
    public final dx1 itemContent;
    public final ComposableLambda wrapper;

    public ListContentBlock(List list, dx1 itemContent, ComposableLambda wrapper, int i) {
        this.$r8$classId = i;
        this.items = list;
        this.itemContent = itemContent;
        this.wrapper = wrapper;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.$r8$classId;
        Object unitValue = vh6.a;
        ComposableLambda wrapper = this.wrapper;
        dx1 itemContent = this.itemContent;
        List list = this.items;
        switch (i) {
            case 0:
                LazyGridScope LazyVerticalGrid = (LazyGridScope) obj;
                // getClass throws NullPointerException on a null scope before any item is added.
                LazyVerticalGrid.getClass();
                int size = list.size();
                ListItemKey itemKey = new ListItemKey(0, itemContent, list);
                ListItemAtIndex content = new ListItemAtIndex(wrapper, list, 0);
                xh0 composable = new xh0(-699523379, content, true);
                // Passing null as the span argument leaves the grid's default single-cell span,
                // and ld.y goes in as the content type.
                LazyVerticalGrid.items(size, itemKey, null, ld.y, (Function4) composable);
                return unitValue;
            default:
                LazyListScope LazyRow = (LazyListScope) obj;
                LazyRow.getClass();
                int size2 = list.size();
                ListItemKey itemKey2 = new ListItemKey(1, itemContent, list);
                ListItemAtIndex content2 = new ListItemAtIndex(wrapper, list, 1);
                // LazyListScope.items has no span parameter, so ld.y is the third argument here.
                LazyRow.items(size2, itemKey2, ld.y, (Function4) new xh0(-1467053516, content2, true));
                return unitValue;
        }
    }
}
