/*
 * Frame object for SelectionState.proceed: invokeSuspend stores the resumed value in pendingCall,
 * sets the top bit of label, then re-enters proceed with this same frame.
 */
package unnamed;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public final SelectionState selectionState;
    public int label;
    public SelectionState savedState;
    public Object pendingCall;

    public ContinuationWrapper2(SelectionState selectionState, ContinuationImpl continuation) {
        super(continuation);
        this.selectionState = selectionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingCall = obj;
        this.label |= Integer.MIN_VALUE;
        return this.selectionState.proceed(this);
    }
}
