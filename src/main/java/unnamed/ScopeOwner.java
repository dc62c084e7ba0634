package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Anything running in a coroutine context (TaskRunnable case 20). */
public interface ScopeOwner {
    CoroutineContext coroutineContext();

    /** The rectangle an outline of this owner bounds (OwnerScopeProvider). */
    Rect2 getRect();
}
