package unnamed;

import kotlin.coroutines.Continuation;

/** kotlin's Continuation as the flow copies name the one collect takes. */
public interface SuspendHandle extends Continuation<Object> {
}
