package unnamed;

/** A request waiting in a RequestQueue, with the callback resumed (or cancelled) when it is done. */
public final class PendingRequest {
    public ResultCallback3 callback;
}
