package unnamed;

/** A check on imported data failed; the message says which. */
public final class ValidationException extends IllegalStateException {
    public ValidationException(String message) {
        super(message);
    }
}
