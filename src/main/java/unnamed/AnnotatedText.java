package unnamed;

import java.util.List;

/** A text with its styled spans, as the saver restores it. */
public final class AnnotatedText {
    public final List spans;
    public final String text;

    public AnnotatedText(List spans, String text) {
        this.spans = spans;
        this.text = text;
    }
}
