package unnamed;

/** media3 ParserException: the data could not be parsed. */
public final class ParseFailure extends java.io.IOException {
    public ParseFailure(String message) {
        super(message);
    }
}
