package unnamed;

/** BouncyCastle's DecoderException / ASN1ParsingException (R8 name): a decoding failure. */
public class DecodeException extends IllegalStateException {
    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(int kind, Throwable cause, String message) {
        super(message, cause);
    }
}
