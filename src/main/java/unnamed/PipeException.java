package unnamed;

import java.io.IOException;

/** A write found the pipe's reader gone (EPIPE). */
public final class PipeException extends IOException {
    public PipeException(String message) {
        super(message);
    }
}
