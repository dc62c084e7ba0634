package unnamed;

import java.util.ArrayList;

/**
 * appcompat's MenuBuilder as the list menu's adapter (SelectionExcludingAdapter) reads it: the item
 * whose action view is expanded, and the items not shown as action buttons. flagActionItems (here
 * refreshItems), which sorts the visible items into action and non-action ones, is appcompat's body,
 * not in the tree: declared only.
 */
public abstract class MenuModel {
    public MenuEntry expandedItem;
    public final ArrayList nonActionItems = new ArrayList();

    public void refreshItems() {
        throw new UnsupportedOperationException("MenuModel.refreshItems: appcompat's flagActionItems is not in the tree");
    }
}
