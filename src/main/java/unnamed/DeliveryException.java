package unnamed;

/** media3's ExoPlaybackException as MultiTaskRunnable kind 13 catches it from a message target. */
public class DeliveryException extends RuntimeException {
    public DeliveryException(String message, Throwable cause) {
        super(message, cause);
    }
}
