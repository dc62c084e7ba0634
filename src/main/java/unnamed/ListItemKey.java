package unnamed;

import java.util.List;

/**
 * The key lambda of foundation's items(list, key) on a lazy grid (kind 0) or list (kind 1): the
 * key of the item at the index, as the caller's key function gives it.
 */
public final class ListItemKey implements dx1 {
    public final int kind;
    public final dx1 key;
    public final List items;

    public ListItemKey(int kind, dx1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object a(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
