package unnamed;

/** media3 MessageParams: a pooled input-buffer message of the async codec handler. */
public final class PendingMessage {
}
