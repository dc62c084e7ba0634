package unnamed;

/**
 * appcompat's SupportActionModeWrapper.CallbackWrapper (R8 name), merged with a message channel:
 * the callback (d), context (q) and menu wrapper cache (y); and a message post. R8 merged WorkManager's
 * WorkManagerTaskExecutor here too: made over a background executor, d is its serial executor (gi).
 * The bodies of E and y are not in the tree.
 */
public class zu5 {
    public Object d;
    public Object q;
    public Object y;

    public zu5(java.util.concurrent.Executor backgroundExecutor) {
        this.d = new gi(backgroundExecutor);
    }

    /** getActionModeWrapper(mode). */
    public ls5 E(x5 mode) {
        throw new UnsupportedOperationException("zu5.E: CallbackWrapper.getActionModeWrapper is not in the tree");
    }

    /** Sends a message down the channel. */
    public void y(Object message) {
        throw new UnsupportedOperationException("zu5.y: the channel's post is not in the tree");
    }
}
