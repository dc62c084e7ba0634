package unnamed;

/** Hands a new audio session id on to the player's renderers (MultiTaskRunnable kind 12). Declared only: its body is not in the tree. */
public final class SessionSetter implements Runnable {
    public final AudioSession session;
    public final Integer sessionId;
    public final int kind;

    public SessionSetter(AudioSession session, Integer sessionId, int kind) {
        this.session = session;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("SessionSetter: setting the audio session id on the renderers is not in the tree");
    }
}
