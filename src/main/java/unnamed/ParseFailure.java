package unnamed;

/** media3 ParserException: the data could not be parsed. */
public final class ParseFailure extends java.io.IOException {
    public ParseFailure(String message) {
        super(message);
    }

    /** ParserException.createForMalformedContainer (R8 put the cause first). */
    public static ParseFailure malformed(Throwable cause, String message) {
        ParseFailure failure = new ParseFailure(message);
        failure.initCause(cause);
        return failure;
    }
}
