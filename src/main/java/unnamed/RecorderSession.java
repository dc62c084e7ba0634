package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The text session UpdateCoroutine's variant 0 edits in: the dispatcher its edit runs on. */
public class RecorderSession {
    public CoroutineContext dispatcher;
}
