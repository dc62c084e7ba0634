/*
 * Immutable holder pairing a paragraph style with a text layout and a line count, each set once by
 * the constructor.
 */
package unnamed;

public final class LayoutBundle {

    public final ParagraphStyle paragraphStyle;
    public final TextLayout textLayout;
    public final int lineCount;

    public LayoutBundle(ParagraphStyle paragraphStyle, TextLayout textLayout, int lineCount, long packedSize) {
        this.paragraphStyle = paragraphStyle;
        this.textLayout = textLayout;
        this.lineCount = lineCount;
    }
}
