package unnamed;

public final class RecorderContinuation extends Continuation2 {
    public Object result;
    public int label;
    public int savedCount;
    public boolean savedFlag;
    public final PlaybackManager recorder;

    public RecorderContinuation(PlaybackManager recorder, Continuation2 completion) {
        super(completion);
        this.recorder = recorder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks a resumption, so quit continues with the state saved in
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.recorder.quit(0, this);
    }
}
