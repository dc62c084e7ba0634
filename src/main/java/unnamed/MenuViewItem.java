package unnamed;

/** appcompat's MenuView.ItemView as the list menu's adapter binds a row to its item. */
public interface MenuViewItem {
    void bind(MenuEntry item);
}
