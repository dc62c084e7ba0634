package unnamed;

/** The future a CallbackToFutureAdapter completer sets (its SafeFuture's delegate). */
public final class CompleterFuture extends SettableFutureBase {
}
