package unnamed;

import java.util.List;

/**
 * Compose's ParagraphIntrinsics (text, style, span styles, placeholders, font resolver, density). Declaration only:
 * the real one takes the real TextStyle, and {@link Session3} is TextStyle's static holder here; no job reaches it.
 */
public final class ParagraphSetup {

    public ParagraphSetup(String text, Session3 style, List spanStyles, List placeholders, FontResolver fontResolver,
            LayoutDensity density, boolean includeFontPadding) {
        throw new UnsupportedOperationException("ParagraphSetup: Compose's ParagraphIntrinsics on the real TextStyle is not in the tree");
    }

    /** minIntrinsicWidth. */
    public float size() {
        throw new UnsupportedOperationException("ParagraphSetup.size: Compose's ParagraphIntrinsics is not in the tree");
    }
}
