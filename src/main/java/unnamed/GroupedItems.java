package unnamed;

import java.util.Map;

/**
 * A category choice's items grouped by their category key (ItemContentLambda id 0 counts a key's items in
 * {@link #byKey}; TaskDispatcherCases case 8 hands its snapshot in as one).
 */
public class GroupedItems {
    public final Map byKey;

    public GroupedItems(Map byKey) {
        this.byKey = byKey;
    }
}
