package unnamed;

/** Holds a {@link NavigatorController} (Navigation's NavHostController). */
public final class NavigatorHolder {
    public final NavigatorController controller;

    public NavigatorHolder(NavigatorController controller) {
        this.controller = controller;
    }
}
