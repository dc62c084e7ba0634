package unnamed;

/** media3 PlayerMessage.Target: handles a message sent to a renderer or sink. */
public interface MessageTarget {
    void handleMessage(int messageType, Object payload);
}
