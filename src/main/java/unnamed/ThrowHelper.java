/*
 * Static helpers each of which throws and never returns; the message is either given or built by
 * appending one or two values to a prefix. Checked exceptions are routed through sneakyThrow so
 * signatures without a throws clause still throw them.
 */
package unnamed;

import java.io.IOException;
import java.security.cert.CertificateParsingException;

public final class ThrowHelper {
    public static void throwRuntimeException(Object message) {
        throw new RuntimeException(message.toString());
    }

    public static void throwFailure(String message) {
        throw sneakyThrow(new FailureException(message, 0));
    }

    /**
     * Example: prefix "size: " and value 3 give the message "size: 3".
     */
    public static void throwIllegalArgument(String prefix, int value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwCertificateParsing(String prefix, Object value) {
        throw sneakyThrow(new CertificateParsingException(new StringBuilder(prefix).append(value).toString()));
    }

    public static void throwIllegalArgument(String prefix, Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwChecked(String message) throws CheckedException {
        throw new CheckedException(message);
    }

    public static void throwIOException(String prefix, Object value) {
        throw sneakyThrow(new IOException(new StringBuilder(prefix).append(value).toString()));
    }

    /** BouncyCastle's DataLengthException: input too short or too long. */
    public static void throwValidation(String message) {
        throw new org.bouncycastle.crypto.DataLengthException(message);
    }

    public static void throwInvalidArgument(String prefix, Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased and unchecked, so the exception leaves
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
