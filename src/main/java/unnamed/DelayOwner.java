package unnamed;

/** The owner a delayed start task reads its consumer from (no other members are called here). */
public abstract class DelayOwner {
    public DelayConsumer provider;

    /** Case 0 of FragmentActions: the holder cancels its pending work. */
    public static void cancel(HostFragment hostFragment) {
        hostFragment.cancel();
    }

    /**
     * AndroidViewHolder's measure spec for a child under min/max constraints and its layout-params
     * size (ViewMeasurePolicy): an exact size within the bounds, at most / exactly the bound for
     * WRAP_CONTENT / MATCH_PARENT under a bounded maximum, otherwise unspecified.
     */
    public static int childMeasureSpec(int min, int max, int preferred) {
        if (preferred >= 0 || min == max) {
            return android.view.View.MeasureSpec.makeMeasureSpec(Math.max(min, Math.min(preferred, max)), android.view.View.MeasureSpec.EXACTLY);
        }
        if (preferred == android.view.ViewGroup.LayoutParams.WRAP_CONTENT && max != Integer.MAX_VALUE) {
            return android.view.View.MeasureSpec.makeMeasureSpec(max, android.view.View.MeasureSpec.AT_MOST);
        }
        if (preferred == android.view.ViewGroup.LayoutParams.MATCH_PARENT && max != Integer.MAX_VALUE) {
            return android.view.View.MeasureSpec.makeMeasureSpec(max, android.view.View.MeasureSpec.EXACTLY);
        }
        return android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED);
    }
}
