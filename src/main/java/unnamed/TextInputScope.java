package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A view's input session scope: cancelling its parent scope ends the session (TaskRunnable case 0). */
public final class TextInputScope {
    public final CoroutineScope parentScope;

    public TextInputScope(CoroutineScope parentScope) {
        this.parentScope = parentScope;
    }
}
