package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** Compose's TextFieldPreparedSelection: the text and selection a key command works on. */
public final class EditingBuffer {
    public final AnnotatedText2 value;
    public final OffsetMap offsetMapping;
    public final TextLayout layout;
    public final SelectionHandle state;
    public AnnotatedString text;
    public long selection;

    public EditingBuffer(AnnotatedText2 value, OffsetMap offsetMapping, TextLayout layout, SelectionHandle state) {
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.layout = layout;
        this.state = state;
        this.text = value.text;
        this.selection = value.selection;
    }

    /** getPreviousWordOffset: where the word before the cursor starts (DispatchingFunction kind 13). */
    public Integer endOffset() {
        throw new UnsupportedOperationException("EditingBuffer.endOffset: the text layout's word boundaries are not in the tree (TextLayout has no members)");
    }

    /** getNextWordOffset: where the word after the cursor ends (kind 14). */
    public Integer startOffset() {
        throw new UnsupportedOperationException("EditingBuffer.startOffset: the text layout's word boundaries are not in the tree (TextLayout has no members)");
    }

    /** getLineStartByOffset: where the cursor's line starts (kind 15). */
    public Integer lineOffset() {
        throw new UnsupportedOperationException("EditingBuffer.lineOffset: the text layout's line bounds are not in the tree (TextLayout has no members)");
    }

    /** getLineEndByOffset: where the cursor's line ends (kind 16). */
    public Integer columnOffset() {
        throw new UnsupportedOperationException("EditingBuffer.columnOffset: the text layout's line bounds are not in the tree (TextLayout has no members)");
    }
}
