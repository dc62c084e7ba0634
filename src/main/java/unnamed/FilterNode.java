/*
 * Base for filter nodes that test a Target, copy themselves and carry an items list.
 */
package unnamed;

import java.util.ArrayList;

public abstract class FilterNode {
    public ArrayList items;

    public abstract boolean matches(Target target);

    public abstract FilterNode copy();

    public abstract boolean appliesTo(Target target);
}
