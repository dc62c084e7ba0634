package unnamed;

import android.os.Message;

/** media3 SystemHandlerWrapper.SystemMessage: a pooled holder of a Handler message. */
public final class PooledMessage {
    public Message message;
}
