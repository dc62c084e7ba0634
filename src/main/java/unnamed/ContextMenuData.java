/*
 * Holds a list of menu components, with a shared EMPTY instance built on EmptyLists.INSTANCE, and
 * prints the components one per line, each set off by a newline and tab.
 */
package unnamed;

import java.util.List;

public final class ContextMenuData
{
    public static final ContextMenuData EMPTY;
    public final List components;
    
    public ContextMenuData(final List components) {
        super();
        this.components = components;
    }
    
    @Override
    public final String toString() {
        return Helpers.concatThree("TextContextMenuData(components=", ListJoiner.join(components, "\n\t", null, 56), ")");
    }
    
    static {
        EMPTY = new ContextMenuData(EmptyLists.INSTANCE);
    }
}
