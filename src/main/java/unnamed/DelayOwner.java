package unnamed;

/** The owner a delayed start task reads its consumer from (no other members are called here). */
public abstract class DelayOwner {
    public DelayConsumer provider;

    /** Case 0 of FragmentActions: the holder cancels its pending work. */
    public static void cancel(HostFragment hostFragment) {
        hostFragment.cancel();
    }
}
