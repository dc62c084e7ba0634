package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;

/** A text field's value as Compose's TextFieldValue: text, packed selection range and composition. */
public final class AnnotatedText2 {
    public final AnnotatedString text;
    public final long selection;
    public final TextRange composition;

    public AnnotatedText2(AnnotatedString text, long selection, TextRange composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    /** TextFieldValue.copy with defaults: bit 1 keeps the text, bit 2 the selection, bit 4 the composition. */
    public static AnnotatedText2 copyWith(AnnotatedText2 value, AnnotatedString text, long selection, int defaults) {
        return new AnnotatedText2((defaults & 1) != 0 ? value.text : text, (defaults & 2) != 0 ? value.selection : selection,
                (defaults & 4) != 0 ? value.composition : null);
    }
}
