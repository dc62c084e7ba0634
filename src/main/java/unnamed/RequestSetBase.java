package unnamed;

/** The base PendingRequests overrides: a set of pending requests that can be cleared. */
public abstract class RequestSetBase {
    public abstract void clear();
}
