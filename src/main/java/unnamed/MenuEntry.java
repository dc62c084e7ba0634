package unnamed;

/** appcompat's MenuItemImpl under the name the list menu's adapter gives it (compared by identity only). */
public interface MenuEntry extends MenuItemImpl {
}
