/*
 * Continuation frame for a suspended onPostFling call; invokeSuspend saves the result and sets
 * label's sign bit so the re-entered call knows it is resuming, then calls onPostFling again with
 * zero arguments.
 */
package unnamed;

public final class ResumableCall extends BaseContinuation {
    public final NestedScrollDelegatingNode node;
    public Object result;
    public int label;
    public long consumed;
    public long available;

    public ResumableCall(NestedScrollDelegatingNode nestedScrollDelegatingNode, BaseContinuation completion) {
        super(completion);
        this.node = nestedScrollDelegatingNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.node.onPostFling(0L, 0L, this);
    }
}
