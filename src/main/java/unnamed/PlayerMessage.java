package unnamed;

/** media3's PlayerMessage as MultiTaskRunnable kind 13 delivers it on its own thread: target, type, payload. */
public abstract class PlayerMessage {
    public MessageTarget target;
    public int type;
    public Object payload;

    /** markAsProcessed: wakes the threads blocked on the message. */
    public abstract void markAsProcessed(boolean isDelivered);
}
