package unnamed;

import kotlin.coroutines.Continuation;

/** A text field's selection state (Compose text); its suspend steps resume through [proceed]. */
public abstract class SelectionState {
    /** The suspend function a continuation of this state resumes. */
    public abstract Object proceed(Continuation continuation);
}
