/*
 * Mutable link between a request and its host node. Its methods report whether both ends are
 * present and valid and forward events to the host. On detach they mark the host dirty and drop
 * the references.
 */
package unnamed;

public final class RequestState {
    public HostNode host;
    public Target child;
    public int flags;
    public int count;
    public ValueSet parent;
    public InstanceMap owner;
    public TwoArgFunction callback;

    public RequestState(HostNode hostNode) {
        this.host = hostNode;
    }

    public final boolean isAttached() {
        HostNode hostNode = this.host;
        // Attached means there is a host, the child is non-null and child.isValid() holds.
        return (hostNode == null || this.child == null || !this.child.isValid()) ? false : true;
    }

    public final HandleResult handleEvent(Object obj) {
        HandleResult result;
        HostNode hostNode = this.host;
        // With no host, or when the host returns null, the event counts as IGNORED.
        return (hostNode == null || (result = hostNode.dispatchEvent(this, obj)) == null) ? HandleResult.IGNORED : result;
    }

    public final void detach() {
        HostNode hostNode = this.host;
        if (hostNode != null) {
            hostNode.invalidated = true;
            // The host is invalidated and marked dirty before the reference is dropped, because
            // afterwards this request can no longer reach it; child, flags and count are left as
            // they were.
            hostNode.changeTracker.markDirty();
        }
        this.host = null;
        this.parent = null;
        this.owner = null;
        this.callback = null;
    }

    public final void setFlagBit(boolean isSet) {
        if (isSet) {
            this.flags |= 32;
        } else {
            // -33 is ~32, so only the bit with value 32 is cleared; for example, flags 0x25 become
            // 0x05.
            this.flags &= -33;
        }
    }

    public final void setCallback(TwoArgFunction callback) {
        this.callback = callback;
    }
}
