package unnamed;

import kotlin.coroutines.Continuation;

/** A text field's selection state (Compose text); its suspend steps resume through [proceed]. */
public abstract class SelectionState {
    /** The suspend function a continuation of this state resumes. */
    public abstract Object proceed(Continuation continuation);

    /** Compose text's TextFieldSelectionState members the selection layout (CryptoEngine mode 14) calls. */
    public abstract void commitSelection(TextRange range);

    /** TextFieldSelectionManager.deselect (the back key in selection mode, ArgumentedFunction selector 6): its body is not in the tree. */
    public void setSelection(Object position) {
        throw new UnsupportedOperationException("SelectionState.setSelection: the selection manager's deselect is not in the tree");
    }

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

    /**
     * The legacy selection manager's cursor-drag members (SelectionDragObserver): the drag's start and
     * distance so far, the field's state, offset mapping and haptics, the dragged handle and its position.
     */
    public long dragStart;
    public long dragDistance;
    public LayoutHolder layoutHolder;
    public OffsetMapping offsetMapping;
    public HapticFeedback hapticFeedback;
    private SelectionMarker activeMarker;
    private PackedOffset dragPosition;

    public void setActiveMarker(SelectionMarker marker) {
        this.activeMarker = marker;
    }

    public PackedOffset getDragPosition() {
        return dragPosition;
    }

    public void setDragPosition(PackedOffset position) {
        this.dragPosition = position;
    }

    /** updateFloatingToolbar: the refresh that shows or hides the toolbar. */
    public void setToolbarVisible(boolean show) {
        refresh(show);
    }

    /** The field's value under the name the cursor drag reads. */
    public AnnotatedText2 getValue() {
        return currentValue();
    }

    /** A handle's position in the field (the start handle, or the end): its body is not in the tree. */
    public long getHandlePosition(boolean isStartHandle) {
        throw new UnsupportedOperationException("SelectionState.getHandlePosition: the handle geometry is not in the tree");
    }

    /** The smart selection's reading of the field (SeekCoroutine.kt's seekSession): its text as a state. */
    public TextSnapshot snapshot() {
        return () -> currentValue().text;
    }

    /** The field's new values as the smart selection emits them. */
    public kotlinx.coroutines.flow.MutableSharedFlow<AnnotatedText2> changes;

    /** createTextFieldValue: the same as withSelection. */
    public static AnnotatedText2 createValue(androidx.compose.ui.text.AnnotatedString text, long selection) {
        return withSelection(text, selection);
    }

    /** TextFieldValue(text, selection). */
    public static AnnotatedText2 withSelection(androidx.compose.ui.text.AnnotatedString text, long selection) {
        return new AnnotatedText2(text, selection, null);
    }
}
