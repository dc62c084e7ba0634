/*
 * Shows the menu's non-action items in a list, leaving out the currently expanded entry.
 * updateSelectedIndex finds that entry's position by identity; getCount and getItem then hide it
 * by shrinking the count by one and shifting later positions. notifyDataSetChanged recomputes the
 * position before the superclass notifies observers, so redraws read a current value.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import ch.valtevia.player.R;

import java.util.ArrayList;

/**
 * Listet alle Menüeinträge außer dem aktuell erweiterten; Einträge dahinter
 * rücken im Index um eins nach vorn.
 */
public final class SelectionExcludingAdapter
        extends BaseAdapter {

    public final MenuPopupPresenter host;
    /**
     * -1 means no expanded entry, or the expanded entry is not among the non-action items.
     */
    public int selectedIndex = -1;

    public SelectionExcludingAdapter(MenuPopupPresenter p) {
        this.host = p;
        updateSelectedIndex();
    }

    public final void updateSelectedIndex() {
        int index = -1;
        MenuModel menu = host.menu;
        MenuEntry expanded = menu.expandedItem;
        if (expanded != null) {
            menu.refreshItems();
            ArrayList items = menu.nonActionItems;
            for (int i = 0; i < items.size(); i++) {
                if ((MenuEntry) items.get(i) == expanded) {
                    index = i;
                    break;
                }
            }
        }
        selectedIndex = index;
    }

    @Override
    public final MenuEntry getItem(int i) {
        MenuModel menu = host.menu;
        menu.refreshItems();
        ArrayList items = menu.nonActionItems;
        int selected = selectedIndex;
        // Positions at or after the hidden entry skip it. With selectedIndex 2, positions 0 and 1
        // map directly, position 2 maps to item 3 and position 3 to item 4.
        return (MenuEntry) items.get(selected >= 0 && i >= selected ? i + 1 : i);
    }

    @Override
    public final int getCount() {
        MenuModel menu = host.menu;
        menu.refreshItems();
        int size = menu.nonActionItems.size();
        return selectedIndex < 0 ? size : size - 1;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View convertView, ViewGroup group) {
        if (convertView == null) {
            // A recycled view is reused. A new one is inflated from overflow_menu_item and must be
            // a MenuViewItem, or the cast fails.
            convertView = host.inflater.inflate(R.layout.overflow_menu_item, group, false);
        }
        ((MenuViewItem) convertView).bind(getItem(i));
        return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
        updateSelectedIndex();
        super.notifyDataSetChanged();
    }
}
