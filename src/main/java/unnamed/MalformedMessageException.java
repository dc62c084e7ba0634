package unnamed;

/** A pairing frame that is empty, too long, not JSON of a known message or missing a field (MessageCodec). */
public final class MalformedMessageException extends Exception {
    public static final MalformedMessageException INSTANCE = new MalformedMessageException();

    private MalformedMessageException() {
        super("malformed pairing message");
    }
}
