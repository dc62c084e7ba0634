package unnamed;

/** CallbackToFutureAdapter's SafeFuture as the completer names it: it holds the future the completer sets. */
public final class FutureHandle {
    public final CompleterFuture future;

    public FutureHandle(CompleterFuture future) {
        this.future = future;
    }
}
