package unnamed;

import androidx.media3.common.PlaybackException;

/** media3's PlaybackException under its R8 name: the error code and its text; the causes are the real one's. */
public class PlayerException extends Exception {
    public final int code;

    public PlayerException(PlaybackException error) {
        super(error.getMessage(), error.getCause());
        this.code = error.errorCode;
    }

    public String getDetails() {
        return getMessage();
    }
}
