package unnamed;

/** A send on a stream connection failed. */
public final class SendException extends java.io.IOException {
    public SendException(String message) {
        super(message);
    }
}
