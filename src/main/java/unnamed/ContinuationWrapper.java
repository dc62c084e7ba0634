/*
 * Resumption state for XtreamClient.getSeriesCategories: r stores the result, sets the sign bit of
 * label, and calls getSeriesCategories again with this object.
 */
package unnamed;

public final class ContinuationWrapper extends io0 {
    public Object result;
    public int label;
    public final XtreamClient client;

    public ContinuationWrapper(XtreamClient client, io0 completion) {
       super(completion);
       this.client = client;
    }

    @Override
    public final Object r(Object result) {
       this.result = result;
       this.label |= Integer.MIN_VALUE;
       return this.client.getSeriesCategories(this);
    }
}
