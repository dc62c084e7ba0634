package unnamed;

/** Compose's DrawScope under its R8 name (no members of its own are called yet). */
public interface Drawer {
    /** DrawScope.drawImage of the copy's image with its colour filter (ChannelSyncTask). */
    static void drawItem(CanvasScope scope, DrawTarget target, DrawOptions options) {
        scope.drawImage(target, options);
    }
}
