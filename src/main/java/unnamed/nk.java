package unnamed;

/**
 * Actions on the app object: 8 the recording-conflict dialog dismissed (stay on the channel, the
 * recording goes on); 13 reconnects the current channel (the video's retry).
 */
public final class nk implements bx1 {
    private final qm app;
    private final int kind;

    public nk(qm app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind == 13) {
            app.manager.reconnect();
        } else {
            app.manager.resolveRecordingConflict(false);
        }
        return vh6.a;
    }
}
