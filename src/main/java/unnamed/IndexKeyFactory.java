/*
 * Pairs a kind number with an item list, both fixed at construction; the class itself reads
 * neither.
 */
package unnamed;

import java.util.List;

/** An item's key by index. */
public final class IndexKeyFactory {
    public final int kind;
    public final List items;

    public IndexKeyFactory(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }
}
