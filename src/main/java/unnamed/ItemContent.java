package unnamed;

import java.util.List;

/** The content of a list's item by index. */
public final class ItemContent {
    public final int kind;
    public final List items;
    public final ItemCallbacks callbacks;

    public ItemContent(int kind, List items, ItemCallbacks callbacks) {
        this.kind = kind;
        this.items = items;
        this.callbacks = callbacks;
    }
}
