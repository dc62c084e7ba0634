/*
 * Groups two lists and parse statistics; the lists are kept as passed, not copied.
 */
package unnamed;

import java.util.List;

public final class ResultBundle {
    public final List items;
    public final List extras;
    public final ParseStats config;

    public ResultBundle(List items, List extras, ParseStats config) {
        this.items = items;
        this.extras = extras;
        this.config = config;
    }
}
