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
}
