package unnamed;

/** Compose's AnnotatedString (R8 name), built from plain text. */
public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
