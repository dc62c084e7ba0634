package unnamed;

/** Compose's EditingBuffer (R8 name): the text buffer, the selection bounds and the composition. */
public abstract class TextEditBuffer {
    public Object buffer;
    public int selectionStart;
    public int selectionEnd;

    public abstract AnnotatedText getComposition();
}
