package unnamed;

/** Actions on the app object: 13 reconnects the current channel (the video's retry). */
public final class nk implements bx1 {
    private final qm app;
    private final int kind;

    public nk(qm app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 13:
                app.manager.reconnect();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
