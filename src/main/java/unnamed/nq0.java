package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope as R8 names it (kotlinx's CoroutineScope). */
public interface nq0 extends CoroutineScope {

    /** The scope's coroutineContext. */
    default kotlin.coroutines.CoroutineContext g() {
        return getCoroutineContext();
    }
}
