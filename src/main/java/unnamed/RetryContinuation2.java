/*
 * Continuation frame for t81.b: r saves the resumed result, sets label's sign bit and re-enters
 * t81.b with this frame, which also carries pending, session and state.
 */
package unnamed;

public final class RetryContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public ns4 pending;
    public ChannelRef session;
    public zd4 state;

    public RetryContinuation2(ho0 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return t81.b(null, 0L, this);
    }
}
