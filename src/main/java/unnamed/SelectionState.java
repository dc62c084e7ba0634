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

    /** The legacy text-field state's members its semantics actions (PageLoadTask) read and write. */
    public boolean readOnly;
    public ValueListener valueListener;
    public SelectionRange lastSelection;
    public AnnotatedText2 textValue;
    public ActionCompletion completionAction;

    /** The field's current value (the state's TextFieldValue): its body is not in the tree. */
    public AnnotatedText2 currentValue() {
        throw new UnsupportedOperationException("SelectionState.currentValue: the text field's value is not in the tree");
    }

    /** The field's refresh after a selection change (showing the toolbar when [show]): its body is not in the tree. */
    public void refresh(boolean show) {
        throw new UnsupportedOperationException("SelectionState.refresh: the text field's refresh is not in the tree");
    }

    /** TextFieldValue(text, selection). */
    public static AnnotatedText2 withSelection(androidx.compose.ui.text.AnnotatedString text, long selection) {
        return new AnnotatedText2(text, selection, null);
    }
}
