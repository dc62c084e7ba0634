package unnamed;

import java.util.List;

public final class ListContentBlock implements dx1 {
    public final int $r8$classId;
    public final List items;
    public final dx1 itemContent;
    public final xh0 wrapper;

    /**
     * Id 0 fills a vertical grid, and any other id fills a row. Both use the list size, keys
     * derived from itemContent and the list, and wrapper for each item's content.
     */
    public ListContentBlock(List list, dx1 itemContent, xh0 wrapper, int i) {
        this.$r8$classId = i;
        this.items = list;
        this.itemContent = itemContent;
        this.wrapper = wrapper;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.$r8$classId;
        vh6 unitValue = vh6.a;
        xh0 wrapper = this.wrapper;
        dx1 itemContent = this.itemContent;
        List list = this.items;
        switch (i) {
            case 0:
                js2 LazyVerticalGrid = (js2) obj;
                // getClass() throws on a null receiver, so a null scope fails here, before any
                // items are registered.
                LazyVerticalGrid.getClass();
                int size = list.size();
                ListItemKey itemKey = new ListItemKey(0, itemContent, list);
                ListItemContent content = new ListItemContent(wrapper, list, 0);
                xh0 composable = new xh0(-699523379, content, true);
                LazyVerticalGrid.B0(size, itemKey, ld.y, composable);
                return unitValue;
            default:
                mu2 LazyRow = (mu2) obj;
                LazyRow.getClass();
                int size2 = list.size();
                ListItemKey itemKey2 = new ListItemKey(1, itemContent, list);
                ListItemContent content2 = new ListItemContent(wrapper, list, 1);
                mu2.D0(LazyRow, size2, itemKey2, new xh0(-1467053516, content2, true));
                return unitValue;
        }
    }
}
