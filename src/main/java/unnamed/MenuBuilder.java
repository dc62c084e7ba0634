package unnamed;

/**
 * appcompat's MenuBuilder as the list menu's presenter (MenuPopupPresenter) calls it. performItemAction
 * (invoking the item, opening its submenu, closing the menu) is appcompat's body, not in the tree:
 * declared only.
 */
public abstract class MenuBuilder extends MenuModel {
    public boolean performItemAction(MenuEntry item, MenuPresenter presenter, int flags) {
        throw new UnsupportedOperationException("MenuBuilder.performItemAction: appcompat's body is not in the tree");
    }
}
