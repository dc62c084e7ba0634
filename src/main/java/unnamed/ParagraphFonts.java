package unnamed;

/** Compose's AndroidParagraphIntrinsics as its typeface lambda (ArgDispatcher kind 0) uses it: the font resolver and the typefaces that may change. */
public final class ParagraphFonts {
    public final FontResolver fontResolver;
    public TypefaceTracker typefaceTracker;

    public ParagraphFonts(FontResolver fontResolver) {
        this.fontResolver = fontResolver;
    }
}
