package unnamed;

/** A pending request's call as PendingRequests ends it: marked destroyed and inactive, then failed. */
public abstract class PendingCall {
    public boolean destroyed;
    public boolean active;

    public abstract void fail();
}
