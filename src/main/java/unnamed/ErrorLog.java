package unnamed;

import java.util.NoSuchElementException;

/** Shared R8 holder of library throw helpers: only the members the code calls. */
public final class ErrorLog {
    /** bcprov's HexEncoder failing on text it can't decode: an IOException (checked). */
    public static void decodeError(String message) {
        ErrorLog.<RuntimeException>sneakyThrow(new java.io.IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private ErrorLog() {
    }

    /** An iterator's next() past the end. */
    public static void logError() {
        throw new NoSuchElementException();
    }

    /** The unwrapped data fails its check: an InvalidCipherException. */
    public static void logError(String message) throws InvalidCipherException {
        throw new InvalidCipherException(message);
    }

    /** The OAEP copy's bad padding: an InvalidCipherException. */
    public static void report(String message) throws InvalidCipherException {
        throw new InvalidCipherException(message);
    }

    public static void fail() {
        throw new NoSuchElementException();
    }

    /** kotlin's error(message). */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** The DH key parser's invalid key: an IOException. */
    public static void fail(String message) throws java.io.IOException {
        throw new java.io.IOException(message);
    }
}
