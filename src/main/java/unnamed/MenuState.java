package unnamed;

/** The channel list's menu state: the status a short OK press sets (with its nanoTime) when it opens the menu (KeyEventHandler). */
public final class MenuState implements StateMarker {
    public static final MenuState DEFAULT = new MenuState();

    @Override
    public final String toString() {
        return "Menu";
    }
}
