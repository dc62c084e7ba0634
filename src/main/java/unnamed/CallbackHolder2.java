/*
 * Plain mutable record of a callback's listener, timer, value, host and cleanup action plus three
 * status flags, with no behaviour of its own.
 */
package unnamed;

public final class CallbackHolder2 {
    public MutableValue listener;
    public PendingTimer timer;
    public Object value;
    public TwoArgFunction callback;
    public HostNode host;
    public boolean done;
    public boolean cancelled;
    public boolean pending;

    public CleanupAction cleanup;
}
