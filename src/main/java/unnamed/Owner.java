package unnamed;

/**
 * media3's AudioRendererEventListener.EventDispatcher as the audio event copy (`FlagUpdateTask`)
 * reads it: the listener it posts to.
 */
public final class Owner {
    public final PlayerComponent core;

    public Owner(PlayerComponent core) {
        this.core = core;
    }
}
