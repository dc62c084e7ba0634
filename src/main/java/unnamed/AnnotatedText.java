package unnamed;

import java.util.List;

/**
 * A text with its styled spans, as the saver restores it. R8 merged Compose's TextRange into it:
 * a start and end packed into one long (the end in the low 32 bits).
 */
public final class AnnotatedText {
    public final List spans;
    public final String text;
    public final long packed;
    /** text under the name the text field's key commands read (TaskLambda kind 26). */
    public final String d;

    public AnnotatedText(List spans, String text) {
        this.spans = spans;
        this.text = text;
        this.packed = 0L;
        this.d = text;
    }

    /** A plain text, with no spans. */
    public AnnotatedText(String text) {
        this(java.util.Collections.emptyList(), text);
    }

    public AnnotatedText(long packed) {
        this.spans = null;
        this.text = null;
        this.packed = packed;
        this.d = null;
    }

    public static int getStart(long packed) {
        return (int) (packed >> 32);
    }

    public static int getEnd(long packed) {
        return (int) packed;
    }

    public static int getMin(long packed) {
        return Math.min(getStart(packed), getEnd(packed));
    }

    public static int getMax(long packed) {
        return Math.max(getStart(packed), getEnd(packed));
    }

    public static boolean isReversed(long packed) {
        return getStart(packed) > getEnd(packed);
    }

    /** TextRange's toString. */
    public static String describe(long packed) {
        return "TextRange(" + getStart(packed) + ", " + getEnd(packed) + ')';
    }
}
