package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of a channel-await suspend frame. */
public interface ChannelHolder {
    Object await(Continuation continuation);
}
