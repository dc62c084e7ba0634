/*
 * Carries an item list, an integer kind and a boolean flag, all final and fixed at construction.
 */
package unnamed;

import java.util.List;

/** An item's content type by index. */
public final class ContentTypeFactory {
    public final List items;
    public final int kind;
    public final boolean flag;

    public ContentTypeFactory(List items, int kind, boolean flag) {
        this.items = items;
        this.kind = kind;
        this.flag = flag;
    }
}
