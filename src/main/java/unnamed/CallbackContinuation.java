/*
 * Resumes a suspended call into PlaybackManager.startPlayback: r stores the value it receives in
 * result, sets the top bit of label while keeping its lower bits, then calls startPlayback again
 * with null arguments and this object.
 */
package unnamed;

public final class CallbackContinuation extends io0 {

    public PlaybackManager savedManager;

    public int label;

    public int savedState;

    public Object result;

    public PlayerBackend savedBackend;

    public SourceInfo savedSource;

    public final PlaybackManager manager;

    public CallbackContinuation(PlaybackManager playbackManager, io0 completion) {
        super(completion);
        this.manager = playbackManager;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.startPlayback(null, null, this);
    }
}
