package unnamed;

public final class RecorderContinuation extends Continuation2 {
    public Object result;
    public int label;
    public int savedCount;
    public boolean savedFlag;
    public final AppContainer recorder;

    public RecorderContinuation(AppContainer recorder, Continuation2 completion) {
        super(completion);
        this.recorder = recorder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks a resumption, so quitApp continues with the state saved in
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.recorder.quitApp(0, this);
    }
}
