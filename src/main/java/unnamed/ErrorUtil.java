package unnamed;

/**
 * R8's shared throw helper: call sites reach it when a check fails.
 */
public final class ErrorUtil {
    /** bctls's TlsFatalAlert with the alert description and cause. */
    /** An IllegalStateException: the message and the value. */
    public static void i(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    public static void alert(int alertDescription, Throwable cause, String message) throws TlsFatalAlert {
        throw new TlsFatalAlert((short) alertDescription, message, cause);
    }

    /** The same TlsFatalAlert where the caller declares no IOException (bctls throws it from the signer and encryptor all the same). */
    public static void report(int alertDescription, Throwable cause, String message) {
        ErrorUtil.<RuntimeException>sneakyThrow(new TlsFatalAlert((short) alertDescription, message, cause));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /** An IllegalStateException for a key of the wrong length. */
    /** BouncyCastle's OutputLengthException: the output buffer is too short. */
    public static void logWarning(String message) {
        throw new org.bouncycastle.crypto.OutputLengthException(message);
    }

    public static void reportInvalidKey() {
        throw new IllegalStateException();
    }

    /** An IllegalStateException with the message and cause. */
    public static void report(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    /** BouncyCastle's rethrow of an encoding failure as a RuntimeException. */
    public static void logError(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** BouncyCastle's rethrow of an I/O failure as a RuntimeException. */
    public static void logIoError(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** BouncyCastle's rethrow of an encoding failure as a RuntimeException. */
    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void unsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static void unexpectedState() {
        throw new IllegalStateException();
    }

    /** The server copy's (TlsPeerBase) fatal alert with the description and message. */
    public static void logError(int alertDescription, Throwable cause, String message) throws AlertException {
        throw new AlertException((short) alertDescription, message, cause);
    }

    /** bctls's log of a failure at a level (20: a failed record): logged, not thrown. */
    public static void logFailure(int level, Throwable failure, Object detail) {
        android.util.Log.w("ErrorUtil", "failure " + level + (detail == null ? "" : " " + detail), failure);
    }
}
