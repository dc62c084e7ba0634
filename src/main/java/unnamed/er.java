package unnamed;

/** media3's AudioRendererEventListener/VideoRendererEventListener.EventDispatcher (R8 name): the listener it posts to. */
public final class er {
    public final sl1 b;
    /** The handler events are posted on (media3's EventDispatcher.handler); null posts nothing. */
    public android.os.Handler handler;

    public er(sl1 b) {
        this.b = b;
    }
}
