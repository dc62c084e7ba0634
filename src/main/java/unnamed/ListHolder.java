/*
 * Holds a list of items, empty when created, next to a static companion factory.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {
    private static final ListHolderFactory Companion = new ListHolderFactory();
    public final ArrayList items = new ArrayList();
}
