package unnamed;

/** kotlinx.coroutines EventLoop's marker of a delayed task that is disposed (REMOVED_TASK). */
public final class DelayedSentinels {
    public static final Subscription DISPOSED = new Subscription("REMOVED_TASK", 0);

    private DelayedSentinels() {
    }
}
