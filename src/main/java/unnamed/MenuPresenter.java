/*
 * Declares the calls a list menu's presenter answers: setup against a menu, data change and close
 * notices, submenu selection, action-item sorting, and expanding or collapsing an item's action
 * view.
 */
package unnamed;

import android.content.Context;

/** appcompat's MenuPresenter, as the list menu's presenter (MenuPopupPresenter) implements it. */
public interface MenuPresenter {
    void initForMenu(Context context, MenuBuilder menu);

    void onMenuDataChanged();

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(SubMenu subMenu);

    void setCallback(MenuCallback callback);

    boolean flagActionItems();

    boolean expandItemActionView(MenuItemImpl item);

    boolean collapseItemActionView(MenuItemImpl item);
}
