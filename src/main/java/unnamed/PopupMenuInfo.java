package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/** appcompat's CascadingMenuPopup.CascadingMenuInfo (package-private there): the menu one cascaded popup shows. */
public final class PopupMenuInfo {
    public MenuBuilder menu;
}
