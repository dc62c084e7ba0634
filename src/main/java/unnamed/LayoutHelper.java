package unnamed;

import android.text.Layout;

/**
 * Compose's LayoutHelper (the platform layout's paragraph and bidi helper) as the visible line end reads it: the layout
 * (annotated) and the line end with trailing whitespace and line feeds left out (lineEndToVisibleEnd).
 */
public final class LayoutHelper {
    public final Layout annotated;

    public LayoutHelper(Layout layout) {
        this.annotated = layout;
    }

    /** The line end moved back over the whitespace and line feed that end the line, but not before its start. */
    public int trimEnd(int lineEnd, int lineStart) {
        CharSequence text = annotated.getText();
        int end = lineEnd;
        while (end > lineStart) {
            char c = text.charAt(end - 1);
            if (c != ' ' && c != '\n' && c != '\u1680' && !(c >= '\u2000' && c <= '\u200a' && c != '\u2007')
                    && c != '\u205f' && c != '\u3000') {
                break;
            }
            end--;
        }
        return end;
    }
}
