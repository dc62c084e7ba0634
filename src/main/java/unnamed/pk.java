package unnamed;

/** Sinks on the app object: 1 takes the video's surface (a RenderTarget, null once gone) and hands it to mpv. */
public final class pk implements dx1 {
    private final qm app;
    private final int kind;

    public pk(qm app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object a(Object event) {
        RenderTarget target = (RenderTarget) event;
        app.manager.setRenderTarget(target);
        app.manager.mpv.attachSurface(target != null ? target.getSurface() : null);
        return kotlin.Unit.INSTANCE;
    }
}
