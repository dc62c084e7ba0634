package unnamed;

import kotlin.Unit;

/** Kind 8: the recording-conflict dialog dismissed: stay on the channel, the recording goes on. */
public final class nk implements bx1 {
    private final qm app;

    public nk(qm app, int kind) {
        this.app = app;
    }

    @Override
    public Object b() {
        app.manager.resolveRecordingConflict(false);
        return Unit.INSTANCE;
    }
}
