package unnamed;

/** The connection ended inside a pairing frame (MessageCodec). */
public final class IncompleteMessageException extends Exception {
    public static final IncompleteMessageException INSTANCE = new IncompleteMessageException();

    private IncompleteMessageException() {
        super("incomplete pairing message");
    }
}
