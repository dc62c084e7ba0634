/*
 * MessageException subtype with no state of its own; it only passes its message to the superclass.
 */
package unnamed;

public final class ProtocolViolationException extends MessageException {
    public ProtocolViolationException(String message) {
        super(message);
    }
}
