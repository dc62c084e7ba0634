package unnamed;

/** A channel that is told something changed (ContentCaptureHost's bounds-update channel, trySend). */
public interface SignalChannel {
    void send(Object value);
}
