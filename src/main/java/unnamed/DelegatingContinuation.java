package unnamed;

/**
 * ValueSink whose emit stores the value in result and clears delegate; getSource always returns
 * EmptyContext.INSTANCE.
 */
public final class DelegatingContinuation implements ValueSink {
    public ContinuationOwner owner;
    public ValueSink delegate;
    public Object result;

    @Override  // unnamed.ValueSink
    public final eq0 getSource() {
        return EmptyContext.INSTANCE;
    }

    @Override  // unnamed.ValueSink
    public final void emit(Object value) {
        this.delegate = null;
        this.result = value;
    }
}
