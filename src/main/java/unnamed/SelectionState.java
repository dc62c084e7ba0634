package unnamed;

import kotlin.coroutines.Continuation;

/** A text field's selection state (Compose text); its suspend steps resume through [proceed]. */
public abstract class SelectionState {
    /** The suspend function a continuation of this state resumes. */
    public abstract Object proceed(Continuation continuation);

    /** Compose text's TextFieldSelectionState members the selection layout (CryptoEngine mode 14) calls. */
    public abstract void commitSelection(TextRange range);

    public abstract long adjustSelection(AnnotatedText2 text, long position, boolean isStartHandle, boolean previous,
            ErrorUtil adjustment, boolean allowPrevious, Object previousSelection);

    public abstract void setMode(SelectionMode mode);
}
