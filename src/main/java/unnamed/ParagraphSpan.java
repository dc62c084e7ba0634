package unnamed;

/** Compose's ParagraphIntrinsicInfo: one paragraph's intrinsics and the range of the text it holds. */
public final class ParagraphSpan {
    public final uc paragraph;
    public final int startIndex;
    public final int endIndex;

    public ParagraphSpan(uc paragraph, int startIndex, int endIndex) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
