package unnamed;

/** appcompat's MenuItemImpl as the menu presenters' expand / collapse take it (no member is called); MenuEntry is one. */
public interface MenuItemImpl {
}
