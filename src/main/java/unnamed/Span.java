package unnamed;

/**
 * Compose's DeleteSurroundingTextCommand under the name the text field's delete commands build it
 * (DispatchingFunction kinds 11-16): how many characters before and after the cursor go.
 */
public final class Span {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public Span(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }
}
