package unnamed;

public final class ResumableContinuation2 extends io0 {

    public Object result;

    public int label;

    public String savedName;

    public ConnectionPool2 savedPool;

    public final PlaybackManager manager;

    public ResumableContinuation2(PlaybackManager playbackManager, io0 completion) {
        super(completion);
        this.manager = playbackManager;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters acquirePlaybackSlot with this object so it
        // resumes with the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.manager.acquirePlaybackSlot(null, this);
    }
}
