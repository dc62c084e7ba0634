package unnamed;

import java.io.IOException;

/** BouncyCastle's CipherIOException: an IOException carrying the cipher failure as its cause. */
public final class CipherStreamException extends IOException {
    public CipherStreamException(int kind, Throwable cause, String message) {
        super(message, cause);
    }
}
