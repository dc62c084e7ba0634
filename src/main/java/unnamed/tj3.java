package unnamed;

/**
 * Compose's MultiParagraph under its R8 name, as the text node's layout result makes it: its intrinsics, constraints,
 * max lines and overflow. Its paragraph layout is ParagraphStack's (the same class), whose paragraph qc is declared only.
 */
public final class tj3 {
    public final MultiParagraphInput intrinsics;
    public final long constraints;
    public final int maxLines;
    public final int overflow;

    public tj3(MultiParagraphInput intrinsics, long constraints, int maxLines, int overflow) {
        this.intrinsics = intrinsics;
        this.constraints = constraints;
        this.maxLines = maxLines;
        this.overflow = overflow;
    }
}
