package unnamed;

import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines AbstractCoroutine, as the deferred coroutine copy extends it: its context and whether it starts active. */
public abstract class CoroutineBase {
    public final CoroutineContext parentContext;
    public final boolean active;

    public CoroutineBase(CoroutineContext parentContext, boolean active) {
        this.parentContext = parentContext;
        this.active = active;
    }
}
