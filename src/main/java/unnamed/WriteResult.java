package unnamed;

/** How a pipe writer ended: the relay ran dry, it was cancelled, the reader went away, or a write failed. */
public abstract class WriteResult {
}
