/*
 * Mutable holder that pairs a name with a list of items.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedItemList {
    public String name;
    public final ArrayList items = new ArrayList();
}
