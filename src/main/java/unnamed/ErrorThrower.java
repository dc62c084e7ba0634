package unnamed;

import java.io.IOException;

/** androidx ExifInterface's stream: a read failed for the reason given (message and value). */
public final class ErrorThrower {
    private ErrorThrower() {}

    public static void fail(String message, Object value) throws IOException {
        throw new IOException(message + value);
    }
}
