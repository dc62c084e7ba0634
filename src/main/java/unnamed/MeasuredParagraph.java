package unnamed;

/**
 * Compose's Paragraph(intrinsics, maxLines, overflow, constraints): {@link #layout} its intrinsics, {@link #flags} its
 * height. Declaration only: the platform paragraph is not in the tree; no job reaches it.
 */
public final class MeasuredParagraph {
    public final ParagraphSetup layout;
    public final float flags;

    public MeasuredParagraph(ParagraphSetup intrinsics, int maxLines, int overflow, long constraints) {
        throw new UnsupportedOperationException("MeasuredParagraph: Compose's AndroidParagraph is not in the tree");
    }
}
