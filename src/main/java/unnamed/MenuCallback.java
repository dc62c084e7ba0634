package unnamed;

/**
 * appcompat's MenuPresenter.Callback: told when a menu closes and when a submenu opens (true when it
 * handled the opening). R8 gave the name to MenuBuilder.Callback too (ToolbarActionMode implements
 * that role), so each role's members are defaults that do nothing for the other.
 */
public interface MenuCallback {
    default void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    default boolean onOpenSubMenu(SubMenu subMenu) {
        return false;
    }

    /** MenuBuilder.Callback: an item of the menu was selected (true when handled). */
    default boolean onMenuItemClicked(ToolbarMenu menu, android.view.MenuItem item) {
        return false;
    }

    /** MenuBuilder.Callback: the menu's mode changed. */
    default void onMenuModeChange(ToolbarMenu menu) {
    }
}
