package unnamed;

/** A queued request (R8 name): the future it completes and its holder. */
public final class PendingLoad {
    public final MutableFuture future;
    public final MultiTypeHolder holder;

    public PendingLoad(MutableFuture future, MultiTypeHolder holder) {
        this.future = future;
        this.holder = holder;
    }
}
