package unnamed;

/** Compose's TextFieldValue (R8 name): the text, its selection (packed TextRange) and composition. */
public final class EditorValue {
    public final StyledText text;
    public final long selection;
    public final AnnotatedText composition;

    public EditorValue(StyledText text, long selection, AnnotatedText composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
