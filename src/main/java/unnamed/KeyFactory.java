package unnamed;

import java.util.List;

/** An item's key by index, through a {@link KeySelector}. */
public final class KeyFactory {
    public final int kind;
    public final KeySelector selector;
    public final List items;

    public KeyFactory(int kind, KeySelector selector, List items) {
        this.kind = kind;
        this.selector = selector;
        this.items = items;
    }
}
