/*
 * Delivers values to a wrapped continuation, either through a dispatcher or directly on the
 * current event loop. emit turns a failure into a ch0 wrapper, then either parks the result in
 * state and hands this task to the dispatcher or the loop's queue, or resumes the continuation
 * inline inside a trace section and then drains the loop. The static block looks up the field
 * offset of the volatile field, and any failure there is rethrown while the class loads.
 */
package unnamed;

public final class ReusableDispatch extends TaskBase implements StackFrame, ValueSink
{
    public final Dispatcher2 context;
    public final io0 continuation;
    public final Object countOrElement;
    public Object state;
    private volatile Object _reusableCancellableContinuation$volatile;
    public static final long reusableOffset;
    
    public ReusableDispatch(final Dispatcher2 context, final io0 continuation) {
        super(-1);
        this.context = context;
        this.continuation = continuation;
        // UNDEFINED marks that no value is waiting; takeState puts it back after each read.
        this.state = DispatchUtils.UNDEFINED;
        // The trace state is captured once here and put back in place around each inline resume.
        this.countOrElement = TraceCoroutineUtils.readTraceState(continuation.getSource());
    }
    
    @Override
    public final ValueSink asStackFrame() {
        return this;
    }
    
    @Override
    public final StackFrame getCallerFrame() {
        return continuation;
    }
    
    @Override
    public final eq0 getSource() {
        return continuation.getSource();
    }
    
    @Override
    public final void emit(final Object o) {
        final Throwable failure = Outcome3.failureOf(o);
        Object newState;
        if (failure == null) {
            newState = o;
        }
        else {
            newState = new ch0(failure, false);
        }
        final io0 continuation = this.continuation;
        final eq0 source = continuation.getSource();
        final Dispatcher2 dispatcher = this.context;
        // On a dispatched path the value is stored in state so that the task can later fetch it
        // through takeState.
        if (DispatchUtils.isDispatchNeeded(dispatcher, source)) {
            this.state = newState;
            this.resumeMode = 0;
            DispatchUtils.dispatch(dispatcher, this.continuation.getSource(), this);
        }
        else {
            final ck1 eventLoop = EventLoops.current();
            // When the loop's q count reaches this bound, the task is queued with O instead of
            // being run inline.
            if (eventLoop.q >= 4294967296L) {
                this.state = newState;
                this.resumeMode = 0;
                eventLoop.O(this);
            }
            else {
                // P(true) opens the inline run and N(true) closes it, both on the normal path and
                // when handleFatal itself throws.
                eventLoop.P(true);
                try {
                    final eq0 callContext = this.continuation.getSource();
                    final Object oldState = TraceCoroutineUtils.beginTraceSection(callContext, this.countOrElement);
                    try {
                        this.continuation.emit(o);
                    }
                    finally {
                        TraceCoroutineUtils.endTraceSection(callContext, oldState);
                    }
                    // Keeps calling R until it returns false, running work that the resume left on
                    // the loop.
                    while (eventLoop.R()) {}
                }
                catch (final Throwable t) {
                    // A throwable from the resume goes to handleFatal; if that throws too, the
                    // loop is still closed before the error is rethrown.
                    try {
                        this.handleFatal(t);
                    }
                    catch (final Throwable t2) {
                        eventLoop.N(true);
                        throw t2;
                    }
                }
                eventLoop.N(true);
            }
        }
    }
    
    @Override
    public final Object takeState() {
        final Object state = this.state;
        this.state = DispatchUtils.UNDEFINED;
        return state;
    }
    
    @Override
    public final String toString() {
        return "DispatchedContinuation[" + context + ", " + ByteArrays.toDebugString(continuation) + ']';
    }
    
    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        try {
            reusableOffset = Unsafe2.UNSAFE.objectFieldOffset(ReusableDispatch.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        }
        catch (final Throwable t) {
            throw rethrow(t);
        }
    }
}
