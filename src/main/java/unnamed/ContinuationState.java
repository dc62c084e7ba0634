/*
 * Suspension frame that stores the resumed value, sets the sign bit of flags, and re-enters
 * dispatcher.getPropertyValue with itself as the continuation.
 */
package unnamed;

public final class ContinuationState extends CoroutineFrame {
    public final PlayerController dispatcher;
    public Object input;
    public int flags;

    public ContinuationState(PlayerController dispatcher, CoroutineFrame uCont) {
        super(uCont);

        this.dispatcher = dispatcher;
    }

    @Override
    public Object resume(Object value) {
        this.input = value;
        flags |= Integer.MIN_VALUE;
        return dispatcher.getPropertyValue(null, this);
    }
}
