/*
 * Resumption point for XtreamClient.getVodCategories: r stores the result, sets the top bit of
 * resumeFlags, and calls getVodCategories again with this continuation.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationImpl {
    public final XtreamClient owner;
    public Object result;
    public int resumeFlags;

    public SuspendContinuation4(XtreamClient xtreamClient, ContinuationImpl delegate2) {
        super(delegate2);
        this.owner = xtreamClient;
    }

    @Override // unnamed.ContinuationImpl
    public final Object r(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.getVodCategories(this);
    }
}
