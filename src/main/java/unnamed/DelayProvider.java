package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend delay, re-entered with its frame. */
public interface DelayProvider {
    Object delay(long first, long second, Continuation continuation);
}
