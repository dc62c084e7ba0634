package unnamed;

import java.io.IOException;

/** BouncyCastle's decoder failure (R8 name): an IOException with the message. */
public final class Log3 {
    private Log3() {
    }

    public static void error(String message) throws IOException {
        throw new IOException(message);
    }
}
