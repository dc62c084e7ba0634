package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelIterator;

/**
 * kotlinx's channel iterator as LoaderCoroutine's compiled body calls it (R8 name): hasNext takes the
 * continuation and answers a Boolean or COROUTINE_SUSPENDED; next gives the element received.
 */
public final class ChannelCursor {
    private final ChannelIterator iterator;

    public ChannelCursor(Channel channel) {
        this.iterator = channel.iterator();
    }

    /** Takes the continuation as Object, so that Kotlin sees no suspend function and can pass its own. */
    public Object hasNext(Object continuation) {
        return iterator.hasNext((Continuation) continuation);
    }

    public Object next() {
        return iterator.next();
    }
}
