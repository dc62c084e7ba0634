package unnamed;

/**
 * The Live tab's play/pause button (kind 0): pauses or resumes what plays; with nothing playing or
 * paused it starts the current channel again.
 */
public final class LivePlayPauseAction implements bx1 {
    private final qm app;
    private final boolean playing;
    private final int kind;

    public LivePlayPauseAction(qm app, boolean playing, int kind) {
        this.app = app;
        this.playing = playing;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (app == null) {
            return kotlin.Unit.INSTANCE;
        }
        PlaybackManager manager = app.manager;
        if (playing || manager.playerStatus.getValue() instanceof PausedStatus) {
            manager.togglePause();
        } else if (manager.currentChannel != null) {
            manager.playChannel(manager.currentChannel, true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
