package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A view's input session scope: cancelling its parent scope ends the session (TaskRunnable case 0). */
public final class SessionScope {
    public final CoroutineScope parentScope;

    public SessionScope(CoroutineScope parentScope) {
        this.parentScope = parentScope;
    }
}
