package unnamed;

import java.util.NoSuchElementException;

/** Shared R8 holder of library throw helpers: only the members the code calls. */
public final class ErrorLog {
    private ErrorLog() {
    }

    /** An iterator's next() past the end. */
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
}
